// Stand-in for Minecraft: the vanilla items that the mod and the stand-in host use.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Items {
    public static final Item COOKIE = vanilla("cookie");
    public static final Item POTION = vanilla("potion");
    public static final Item LINGERING_POTION = vanilla("lingering_potion");
    public static final Item REDSTONE = vanilla("redstone");
    public static final Item GLOWSTONE_DUST = vanilla("glowstone_dust");
    public static final Item FERMENTED_SPIDER_EYE = vanilla("fermented_spider_eye");

    /**
     * Unlike Minecraft, sets only an id and never adds the item to BuiltInRegistries.ITEM.
     */
    private static Item vanilla(String name) {
        return new Item(new Item.Properties().setId(new ResourceKey<>(Identifier.withDefaultNamespace(name))));
    }
}
