// Stand-in for Minecraft: the vanilla potions that the mod uses.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Potions {
    public static final Holder<Potion> WATER = vanilla("water");
    public static final Holder<Potion> THICK = vanilla("thick");
    public static final Holder<Potion> MUNDANE = vanilla("mundane");

    /**
     * Not put in BuiltInRegistries.POTION, where Minecraft registers them.
     */
    private static Holder<Potion> vanilla(String name) {
        return new Holder.Reference<>(new ResourceKey<>(Identifier.withDefaultNamespace(name)), new Potion(name));
    }
}
