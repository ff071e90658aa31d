/*
 * Creates the item register for namespace resin_cookie with one food item that takes the cookie
 * food values from ModFoods. The item is built from its supplier once register attaches ITEMS to
 * the bus passed in.
 */
package net.ralvalio.resin_cookie.item;

import net.ralvalio.item.ModFoods;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("resin_cookie");

    public static final DeferredItem<Item> RESIN_COOKIE = ITEMS.registerItem("resin_cookie",
        properties -> new Item(properties.food(ModFoods.RESIN_COOKIE)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
