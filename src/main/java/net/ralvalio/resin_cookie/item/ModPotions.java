/*
 * Declares six potions in the resin_cookie potion register: Haste and Mining Fatigue, each in a
 * base, long and strong form. Each Potion is built from its supplier when the registry fills,
 * after register attaches POTIONS to the given bus. The returned holders can still be stored in
 * static fields and used by the brewing and loot code. Strong forms use amplifier 1 (level II)
 * with a shorter duration.
 */
package net.ralvalio.resin_cookie.item;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(BuiltInRegistries.POTION, "resin_cookie");

    //Durations are in ticks: 3600 = 3 minutes, 9600 = 8 minutes, 1800 = 1.5 minutes
    public static final Holder<Potion> HASTE = POTIONS.register("haste",
            () -> new Potion("haste", new MobEffectInstance(MobEffects.HASTE, 3600)));

    public static final Holder<Potion> LONG_HASTE = POTIONS.register("long_haste",
            () -> new Potion("haste", new MobEffectInstance(MobEffects.HASTE, 9600)));

    /**
     * All three haste variants pass the same name "haste" to Potion, so only the registry path
     * tells them apart. The same holds for the three mining fatigue variants.
     */
    public static final Holder<Potion> STRONG_HASTE = POTIONS.register("strong_haste",
            () -> new Potion("haste", new MobEffectInstance(MobEffects.HASTE, 1800, 1)));

    public static final Holder<Potion> MINING_FATIGUE = POTIONS.register("mining_fatigue",
            () -> new Potion("mining_fatigue", new MobEffectInstance(MobEffects.MINING_FATIGUE, 3600)));

    public static final Holder<Potion> LONG_MINING_FATIGUE = POTIONS.register("long_mining_fatigue",
            () -> new Potion("mining_fatigue", new MobEffectInstance(MobEffects.MINING_FATIGUE, 9600)));

    public static final Holder<Potion> STRONG_MINING_FATIGUE = POTIONS.register("strong_mining_fatigue",
            () -> new Potion("mining_fatigue", new MobEffectInstance(MobEffects.MINING_FATIGUE, 1800, 1)));

    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
