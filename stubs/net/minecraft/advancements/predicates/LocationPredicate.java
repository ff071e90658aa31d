// Stand-in for Minecraft: a test on where loot is rolled.
package net.minecraft.advancements.predicates;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public class LocationPredicate {
    public record Builder(Holder<Biome> biome) {
        public static Builder inBiome(Holder<Biome> biome) {
            return new Builder(biome);
        }
    }
}
