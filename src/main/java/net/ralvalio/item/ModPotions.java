/*
 * Registers six potions under the mod id: a plain, a long and a strong variant each for haste and
 * for mining fatigue. They are exposed as holders that EditLootTables puts into potion stacks. The
 * holders resolve only after registerPotions attaches the register to the mod event bus.
 */
package net.ralvalio.item;

import net.ralvalio.ResinCookie;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(modid = ResinCookie.MOD_ID)
public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(BuiltInRegistries.POTION, ResinCookie.MOD_ID);

    /**
     * Durations are in game ticks at 20 per second, so 3600 is 3 minutes, 9600 is 8 minutes and
     * 1800 is 1 minute 30.
     */
    public static final Holder<Potion> HASTE =
            POTIONS.register("haste", () ->
                    new Potion("haste", new MobEffectInstance(MobEffects.HASTE, 3600)));
    public static final Holder<Potion> LONG_HASTE =
            POTIONS.register("long_haste", () ->
                    new Potion("haste", new MobEffectInstance(MobEffects.HASTE, 9600)));
    /**
     * The third argument is the zero-based amplifier, so 1 gives level II, paired with half the
     * plain duration.
     */
    public static final Holder<Potion> STRONG_HASTE =
            POTIONS.register("strong_haste", () ->
                    new Potion("haste", new MobEffectInstance(MobEffects.HASTE, 1800, 1)));

    public static final Holder<Potion> MINING_FATIGUE =
            POTIONS.register("mining_fatigue", () ->
                    new Potion("mining_fatigue", new MobEffectInstance(MobEffects.MINING_FATIGUE, 3600)));
    /**
     * The long and strong variants pass the same base name as the plain potion, so all three share
     * it while their registry paths differ.
     */
    public static final Holder<Potion> LONG_MINING_FATIGUE =
            POTIONS.register("long_mining_fatigue", () ->
                    new Potion("mining_fatigue", new MobEffectInstance(MobEffects.MINING_FATIGUE, 9600)));
    public static final Holder<Potion> STRONG_MINING_FATIGUE =
            POTIONS.register("strong_mining_fatigue", () ->
                    new Potion("mining_fatigue", new MobEffectInstance(MobEffects.MINING_FATIGUE, 1800, 1)));

    public static void registerPotions(IEventBus modEventBus) {
        ResinCookie.LOGGER.info("Registering potions for " + ResinCookie.MOD_ID);
        POTIONS.register(modEventBus);
    }
}
