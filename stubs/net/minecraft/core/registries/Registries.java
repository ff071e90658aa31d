// Stand-in for Minecraft: keys of the data-driven registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class Registries {
    public static final ResourceKey<Registry<Biome>> BIOME = new ResourceKey<>(Identifier.withDefaultNamespace("worldgen/biome"));
}
