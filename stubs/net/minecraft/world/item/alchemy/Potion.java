// Stand-in for Minecraft: a potion's base name and effects.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public record Potion(String name, List<MobEffectInstance> effects) {
    public Potion(String name, MobEffectInstance... effects) {
        this(name, List.of(effects));
    }
}
