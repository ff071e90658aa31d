/*
 * Drives the mod through StandInHost and checks its registrations, its creative-tab edit, its
 * brewing mixes and its loot-table additions. loadMod runs once for the class. It constructs the
 * host with System.err captured, notes whether any holder was already bound, and then runs the
 * registry phase, so every test sees the registered item and potions. Tests read that shared
 * static state. Each host call they make builds a fresh tab list, mix list or loot table and posts
 * it to the mod's handlers.
 */
package net.ralvalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing.Mix;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.SetComponentsFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;
import net.neoforged.fml.StandInHost;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.ralvalio.item.ModItems;
import net.ralvalio.item.ModPotions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loads the mod once through the stand-in host, as the loader would, and checks what it registers, adds and edits. */
class ResinCookieTest {
    /**
     * Each of these seven holders is cast to DeferredHolder to ask isBound, so a holder of any
     * other kind fails the cast.
     */
    private static final List<Holder<?>> HOLDERS = List.of(ModItems.RESIN_COOKIE, ModPotions.HASTE,
            ModPotions.LONG_HASTE, ModPotions.STRONG_HASTE, ModPotions.MINING_FATIGUE,
            ModPotions.LONG_MINING_FATIGUE, ModPotions.STRONG_MINING_FATIGUE);
    /**
     * Map.entry equality also compares the visibility, so the mod's inserted entry only matches
     * the expected one if it uses this value too.
     */
    private static final CreativeModeTab.TabVisibility SHOWN = CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS;

    private static StandInHost host;
    /**
     * Whatever reached System.err while the host was constructed; the first test looks for the
     * mod's log lines in it.
     */
    private static String log;
    /**
     * Taken before runRegistryPhase, so it is true only if constructing the mod already bound a
     * holder.
     */
    private static boolean anyBoundBeforeRegistryPhase;

    @BeforeAll
    static void loadMod() {
        // System.err is swapped only around the constructor and restored in finally, so a
        // constructor that throws does not leave later output captured.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before toString reads it.
        System.setErr(new PrintStream(captured, true));
        try {
            host = new StandInHost();
        } finally {
            System.setErr(err);
        }
        log = captured.toString();
        anyBoundBeforeRegistryPhase = HOLDERS.stream().anyMatch(h -> ((DeferredHolder<?, ?>) h).isBound());
        // Runs once for the whole class; cookie() and the registry checks depend on the holders it
        // binds.
        host.runRegistryPhase();
    }

    /**
     * Resolves through the holder, so it works only after the registry phase has bound it.
     */
    private static Item cookie() {
        return ModItems.RESIN_COOKIE.asItem();
    }

    /**
     * Builds the entry the mod is expected to add: an unconditioned potion stack with the given
     * weight. Record equality also compares the function order, which is the potion component
     * first and then the count.
     */
    private static LootItem potion(int weight, Holder<Potion> potion, float min, float max) {
        return new LootItem(Items.POTION, weight, List.of(SetComponentsFunction.setComponent(DataComponents.POTION_CONTENTS,
                new PotionContents(potion)), SetItemCountFunction.setCount(UniformGenerator.between(min, max))), List.of());
    }

    /**
     * Each call posts a new LootTableLoadEvent, so both handlers run again on fresh vanilla pools.
     * Only each pool's entry list is returned.
     */
    private static List<List<LootPoolEntryContainer>> load(String table) {
        return host.loadLootTable(Identifier.parse(table)).pools.stream().map(pool -> pool.entries).toList();
    }

    @Test
    void loadingTheModLogsAndBindsEveryHolderInTheRegistryPhase() {
        for (String what : List.of("foods", "items", "potions")) {
            assertTrue(log.contains("Registering " + what + " for resin_cookie"), log);
        }
        assertTrue(log.contains("Editing loot tables for resin_cookie"), log);
        // Paired with the next assertion: the holders must be unbound after construction and bound
        // after the registry phase.
        assertFalse(anyBoundBeforeRegistryPhase);
        assertTrue(HOLDERS.stream().allMatch(h -> ((DeferredHolder<?, ?>) h).isBound()));
    }

    @Test
    void resinCookieIsACompostableFood() {
        // Looks the item up by its id in the map filled during the registry phase, which checks
        // the id as well as the identity of the object.
        Item item = BuiltInRegistries.ITEM.entries.get(Identifier.fromNamespaceAndPath("resin_cookie", "resin_cookie"));
        assertEquals(cookie(), item);
        assertEquals(2, item.properties.food.nutrition());
        // FoodProperties.Builder here stores the modifier as passed, so 3f is the value given to
        // saturationModifier.
        assertEquals(3f, item.properties.food.saturationModifier());
        assertEquals(ContextIntProviders.COMPOSTABLE_MEDIUM_HIGH, item.properties.compostable);
    }

    @Test
    void resinCookieStandsRightAfterTheCookieInTheFoodTabOnly() {
        // The host seeds cookie then potion, so the mod's entry must land between them: cookie,
        // resin cookie, potion.
        assertEquals(List.of(Map.entry(new ItemStack(Items.COOKIE), SHOWN), Map.entry(new ItemStack(cookie()), SHOWN),
                Map.entry(new ItemStack(Items.POTION), SHOWN)),
                host.buildTab(CreativeModeTabs.FOOD_AND_DRINKS, Items.COOKIE, Items.POTION).entries);
        // The ingredients tab is expected back unchanged, so the mod must add nothing there.
        assertEquals(List.of(Map.entry(new ItemStack(Items.REDSTONE), SHOWN), Map.entry(new ItemStack(Items.COOKIE), SHOWN)),
                host.buildTab(CreativeModeTabs.INGREDIENTS, Items.REDSTONE, Items.COOKIE).entries);
    }

    @Test
    void sixPotionsCarryTheirEffects() {
        // Durations are in ticks at 20 per second: 3600 is 3 minutes, 9600 is 8 minutes and 1800
        // is 90 seconds. Amplifier 1 is level II.
        Map<Holder<Potion>, MobEffectInstance> expected = Map.of(
                ModPotions.HASTE, new MobEffectInstance(MobEffects.HASTE, 3600, 0),
                ModPotions.LONG_HASTE, new MobEffectInstance(MobEffects.HASTE, 9600, 0),
                ModPotions.STRONG_HASTE, new MobEffectInstance(MobEffects.HASTE, 1800, 1),
                ModPotions.MINING_FATIGUE, new MobEffectInstance(MobEffects.MINING_FATIGUE, 3600, 0),
                ModPotions.LONG_MINING_FATIGUE, new MobEffectInstance(MobEffects.MINING_FATIGUE, 9600, 0),
                ModPotions.STRONG_MINING_FATIGUE, new MobEffectInstance(MobEffects.MINING_FATIGUE, 1800, 1));
        // Each potion must carry exactly one effect.
        expected.forEach((potion, effect) -> assertEquals(List.of(effect), potion.value().effects()));
        // Only the mod's potions are counted, because the vanilla Potions here are never put in
        // this registry.
        assertEquals(6, BuiltInRegistries.POTION.entries.size());
    }

    @Test
    void brewingGetsTheNineMixes() {
        // List equality also checks order, so the mod must add the mixes in this sequence. The
        // first turns water into mundane with the cookie, and the second turns thick into haste.
        assertEquals(List.of(
                new Mix(Potions.WATER, cookie(), Potions.MUNDANE),
                new Mix(Potions.THICK, cookie(), ModPotions.HASTE),
                new Mix(ModPotions.HASTE, Items.REDSTONE, ModPotions.LONG_HASTE),
                new Mix(ModPotions.HASTE, Items.GLOWSTONE_DUST, ModPotions.STRONG_HASTE),
                new Mix(ModPotions.HASTE, Items.FERMENTED_SPIDER_EYE, ModPotions.MINING_FATIGUE),
                new Mix(ModPotions.LONG_HASTE, Items.FERMENTED_SPIDER_EYE, ModPotions.LONG_MINING_FATIGUE),
                new Mix(ModPotions.STRONG_HASTE, Items.FERMENTED_SPIDER_EYE, ModPotions.STRONG_MINING_FATIGUE),
                new Mix(ModPotions.MINING_FATIGUE, Items.REDSTONE, ModPotions.LONG_MINING_FATIGUE),
                new Mix(ModPotions.MINING_FATIGUE, Items.GLOWSTONE_DUST, ModPotions.STRONG_MINING_FATIGUE)), host.brew());
    }

    @Test
    void mineshaftGetsHastePotionsFromBothHandlers() {
        // Weights 10, 3 and 5, each potion dropping as a stack of 1 to 3.
        List<LootPoolEntryContainer> potions = List.of(potion(10, ModPotions.HASTE, 1, 3),
                potion(3, ModPotions.LONG_HASTE, 1, 3), potion(5, ModPotions.STRONG_HASTE, 1, 3));
        List<List<LootPoolEntryContainer>> pools = load("chests/abandoned_mineshaft");
        // subList(1, 4) skips the vanilla entry at index 0, so pools 0 and 1 must each hold
        // exactly these three potions after it.
        assertEquals(potions, pools.get(0).subList(1, 4));
        assertEquals(potions, pools.get(1).subList(1, 4));
    }

    @Test
    void eachBranchAppendsToThePoolItPicksAndKeepsTheOtherEntries() {
        // Entries per pool once both handlers ran; chests/simple_dungeon is named by no branch.
        Map<String, List<Integer>> sizes = Map.of("chests/abandoned_mineshaft", List.of(4, 4, 1),
                "chests/pillager_outpost", List.of(2, 2, 1), "chests/woodland_mansion", List.of(2, 2, 1),
                "chests/abandoned_camp_secret_chest", List.of(2, 1, 1), "chests/trial_chambers/reward_common",
                List.of(3, 1, 1), "tricky_trials:vaults/reward_rare", List.of(2, 1, 1), "chests/simple_dungeon",
                List.of(1, 1, 1));
        List<Item> vanilla = List.of(Items.REDSTONE, Items.GLOWSTONE_DUST, Items.COOKIE);
        sizes.forEach((table, expected) -> {
            List<List<LootPoolEntryContainer>> pools = load(table);
            // For example, reward_common giving [3, 1, 1] means two entries were appended to the
            // first pool and none to the others.
            assertEquals(expected, pools.stream().map(List::size).toList(), table);
            // The first entry of each pool must still be the host's vanilla item, so additions
            // must go after it and replace nothing.
            for (int i = 0; i < 3; i++) assertEquals(vanilla.get(i), ((LootItem) pools.get(i).getFirst()).item(), table);
        });
    }

    @Test
    void barrelCookieDropsOnlyInThePaleGarden() {
        // The cookie must be the last entry of the first pool.
        LootItem entry = (LootItem) load("barrels/abandoned_camp_barrel").getFirst().getLast();
        assertEquals(cookie(), entry.item());
        assertEquals(List.of(SetItemCountFunction.setCount(UniformGenerator.between(1, 3))), entry.functions());
        // The biome holder comes from the host's lookup, which only resolves the pale garden, so
        // its key identifies the condition.
        assertEquals(Biomes.PALE_GARDEN, ((Holder.Reference<?>) entry.conditions().getFirst().predicate().biome()).key());
    }
}
