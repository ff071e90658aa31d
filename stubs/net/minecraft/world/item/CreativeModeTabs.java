// Stand-in for Minecraft: the keys of the vanilla creative tabs that the mod and the stand-in host use.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = new ResourceKey<>(Identifier.withDefaultNamespace("food_and_drinks"));
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = new ResourceKey<>(Identifier.withDefaultNamespace("ingredients"));
}
