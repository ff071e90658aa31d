/*
 * Declares the mod's item registry and its one cookie item, then attaches the registry to the mod
 * event bus so the item is created during registration. The cookie takes its food values from
 * ModFoods.RESIN_COOKIE and its compost chance from a medium-high provider.
 */
package net.ralvalio.item;

import net.ralvalio.ResinCookie;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ResinCookie.MOD_ID);

    // Add custom items
    public static final DeferredItem<Item> RESIN_COOKIE = ITEMS.registerSimpleItem("resin_cookie",
            // Additionally, give item a property where it takes properties of ModFoods.RESIN_COOKIE
            properties -> properties.food(ModFoods.RESIN_COOKIE)
                    // Compostability override for the cookie
                    .compostable(ContextIntProviders.COMPOSTABLE_MEDIUM_HIGH));

    public static void registerItems(IEventBus modEventBus) {
        ResinCookie.LOGGER.info("Registering items for " + ResinCookie.MOD_ID);
        // Must run during mod construction so that the register's entries are created in the
        // registration phase and RESIN_COOKIE can be resolved later.
        ITEMS.register(modEventBus);
    }
}
