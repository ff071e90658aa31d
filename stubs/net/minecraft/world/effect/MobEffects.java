// Stand-in for Minecraft: the vanilla effects that the mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class MobEffects {
    /**
     * Not registered anywhere, unlike Minecraft's registered effect holders.
     */
    public static final Holder<MobEffect> HASTE = new Holder.Reference<>(new ResourceKey<>(Identifier.withDefaultNamespace("haste")), new MobEffect());
    public static final Holder<MobEffect> MINING_FATIGUE = new Holder.Reference<>(new ResourceKey<>(Identifier.withDefaultNamespace("mining_fatigue")), new MobEffect());
}
