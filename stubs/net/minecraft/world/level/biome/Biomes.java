// Stand-in for Minecraft: the keys of the vanilla biomes that the mod uses.
package net.minecraft.world.level.biome;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Biomes {
    public static final ResourceKey<Biome> PALE_GARDEN = new ResourceKey<>(Identifier.withDefaultNamespace("pale_garden"));
}
