// Stand-in for Minecraft: whole-number ranges and the compost chance tier that the mod uses.
package net.minecraft.world.level.storage.loot.providers.number.ints;

import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class ContextIntProviders {
    public static final float COMPOSTABLE_MEDIUM_HIGH = 0.65f;

    public static UniformGenerator between(int min, int max) {
        return new UniformGenerator(min, max);
    }
}
