/*
 * Hooks two game events. When brewing recipes are registered, it adds mixes that make the cookie a
 * route to Haste potions and their Mining Fatigue counterparts. When a loot table loads, it
 * compares the table's identifier with a fixed set of vanilla and other-namespace tables. On a
 * match it copies the first pool's entry list, appends cookie or potion entries to the copy and
 * writes the copy back. The compared identifiers are all distinct, so at most one block runs for
 * any loaded table.
 */
package net.ralvalio.resin_cookie.event;

import java.util.ArrayList;
import java.util.List;

import net.ralvalio.item.ModItems;
import net.ralvalio.item.ModPotions;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.SetComponentsFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

@EventBusSubscriber(modid = "resin_cookie")
public class ModEvents {
    /**
     * Each mix takes a base potion and an ingredient and yields a result. Read as a chain: water
     * plus cookie gives Mundane, Thick plus cookie gives Haste, redstone lengthens Haste and
     * glowstone strengthens it, and a fermented spider eye turns each Haste variant into the
     * Mining Fatigue of the same kind. Long Mining Fatigue is reachable two ways, from Long Haste
     * with a spider eye or from Mining Fatigue with redstone, and both routes give the same
     * potion.
     */
    @SubscribeEvent
    public static void onBrewingRecipeRegister(RegisterBrewingRecipesEvent event) {
        // The builder comes from the event, so these mixes go into whatever brewing set that event
        // is building each time it fires.
        PotionBrewing.Builder builder = event.getBuilder();

        // Water + Resin Cookie -> Mundane Potions.
        builder.addMix(Potions.WATER, ModItems.RESIN_COOKIE.asItem(), Potions.MUNDANE);
        // Thick + Resin Cookie -> Haste Potions.
        builder.addMix(Potions.THICK, ModItems.RESIN_COOKIE.asItem(), ModPotions.HASTE);
        // Haste -> Long Haste.
        builder.addMix(ModPotions.HASTE, Items.REDSTONE, ModPotions.LONG_HASTE);             // Redstone Dust
        // Haste -> Strong Haste.
        builder.addMix(ModPotions.HASTE, Items.GLOWSTONE_DUST, ModPotions.STRONG_HASTE);    // Glowstone Dust
        // Haste Potion -> Mining Fatigue Potion
        builder.addMix(ModPotions.HASTE, Items.FERMENTED_SPIDER_EYE, ModPotions.MINING_FATIGUE);            // Fermented Spider Eye
        // Long Haste -> Long Mining Fatigue
        builder.addMix(ModPotions.LONG_HASTE, Items.FERMENTED_SPIDER_EYE, ModPotions.LONG_MINING_FATIGUE);  // Fermented Spider Eye
// Strong Haste -> Strong Mining Fatigue
        builder.addMix(ModPotions.STRONG_HASTE, Items.FERMENTED_SPIDER_EYE, ModPotions.STRONG_MINING_FATIGUE);  // Fermented Spider Eye
// Mining Fatigue -> Long Mining Fatigue
        builder.addMix(ModPotions.MINING_FATIGUE, Items.REDSTONE, ModPotions.LONG_MINING_FATIGUE);              // Redstone Dust
// Mining Fatigue -> Strong Mining Fatigue
        builder.addMix(ModPotions.MINING_FATIGUE, Items.GLOWSTONE_DUST, ModPotions.STRONG_MINING_FATIGUE);     // Glowstone Dust
    }

    /**
     * Runs once for every loot table as it loads, and the name comparisons pick at most one block.
     * Each block edits only the table's first pool and leaves any later pools as they were.
     */
    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        // Add potions to Abandoned Mineshafts
        if (event.getName().equals(Identifier.withDefaultNamespace("chests/abandoned_mineshaft"))) {
            LootTable table = event.getTable();
            // Every block assumes the table has at least one pool, because List.getFirst throws
            // NoSuchElementException on an empty list.
            LootPool mainPool = table.pools.getFirst();

            // Pool all existing items
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;

            // Create a list to store the current pool, and add the new entries to the list
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            // Weights are relative to every entry in the pool. Among just the three potions added
            // here (10 + 3 + 5 = 18), plain Haste is chosen 10 times in 18 when a draw lands on
            // one of them. The count function then gives 1 to 3 potions per pick.
            modifiedEntries.add(LootItem.lootTableItem(Items.POTION)
                    .apply(SetComponentsFunction.setComponent(DataComponents.POTION_CONTENTS,
                            new PotionContents(ModPotions.HASTE)))
                            .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f)))
                            .setWeight(10)
                            .build());

            // Long Haste has weight 3, the rarest of the three added potions at 3 in 18.
            modifiedEntries.add(LootItem.lootTableItem(Items.POTION)
                    .apply(SetComponentsFunction.setComponent(DataComponents.POTION_CONTENTS,
                            new PotionContents(ModPotions.LONG_HASTE)))
                    .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f)))
                    .setWeight(3)
                    .build());

            // Strong Haste sits between the other two at weight 5, which is 5 in 18 among the
            // added potions.
            modifiedEntries.add(LootItem.lootTableItem(Items.POTION)
                    .apply(SetComponentsFunction.setComponent(DataComponents.POTION_CONTENTS,
                            new PotionContents(ModPotions.STRONG_HASTE)))
                    .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f)))
                    .setWeight(5)
                    .build());

            // Set pool entry list to the list with potions
            mainPool.entries = modifiedEntries;
        }

        // Add Resin Cookies to Pillager Outposts
        if(event.getName().equals(Identifier.withDefaultNamespace("chests/pillager_outpost"))) {
            // Pillager outposts get one cookie entry with weight 3 and a stack of 1 to 3. The
            // existing entries keep their weights, so the cookie's real chance depends on how much
            // weight the pool already holds.
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f)))
                    .setWeight(3)
                    .build());

            mainPool.entries = modifiedEntries;
        }
        // Add Resin Cookies to Woodland Mansions
        if(event.getName().equals(Identifier.withDefaultNamespace("chests/woodland_mansion"))) {
            // There is no count function here, so each pick of this entry yields a single cookie.
            // Weight 20 makes it the heaviest cookie entry in this handler.
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .setWeight(20)
                    .build());

            mainPool.entries = modifiedEntries;
        }
        // Add Resin Cookies to Trial Chambers
        if(event.getName().equals(Identifier.withDefaultNamespace("chests/trial_chambers/reward_common"))) {
            // Weight 1 with no count function gives one cookie per pick. This ties with the farmer
            // gift entry as the lightest setting in the handler.
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .setWeight(1)
                    .build());

            mainPool.entries = modifiedEntries;
        }
        //Hero of the Village gift from farmers
        if(event.getName().equals(Identifier.withDefaultNamespace("gameplay/hero_of_the_village/farmer_gift"))) {
            // No weight or count is set, so the entry keeps the builder's default weight of 1 and
            // gives one cookie per pick.
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE).build());

            mainPool.entries = modifiedEntries;
        }
        // Add Resin Cookies to Ominous Trial Spawners
        if(event.getName().equals(Identifier.withDefaultNamespace("spawners/ominous/trial_chamber/consumables"))) {
            // Ominous trial spawner consumables get weight 3 and 1 to 3 cookies per pick, the same
            // values as the pillager outpost entry.
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f)))
                    .setWeight(3)
                    .build());

            mainPool.entries = modifiedEntries;
        }
        // Add Resin Cookies to Creaking Gifts
        if(event.getName().equals(Identifier.fromNamespaceAndPath("creaking_expanded", "gameplay/ancient_sprite_gifts"))) {
            // This identifier is in the creaking_expanded namespace, not the default one. If no
            // table with that name is ever loaded, this block never runs, so the handler needs no
            // separate check for that namespace.
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 3f)))
                    .setWeight(5)
                    .build());

            mainPool.entries = modifiedEntries;
        }

        //Add stuff to Tricky Trials Spawners
        if(event.getName().equals(Identifier.fromNamespaceAndPath("tricky_trials", "spawners/consumables"))) {
            // Only this table raises the minimum count: each pick gives 2 to 5 cookies, with
            // weight 3.
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(UniformGenerator.between(2f, 5f)))
                    .setWeight(3)
                    .build());

            mainPool.entries = modifiedEntries;
        }
        // Two lingering potions are added with no weight or count set. Each keeps the default
        // weight of 1, so they are equally likely against each other and give one potion per pick.
        if(event.getName().equals(Identifier.fromNamespaceAndPath("tricky_trials", "spawners/ominous_projectiles"))) {
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            modifiedEntries.add(LootItem.lootTableItem(Items.LINGERING_POTION)
                    .apply(SetComponentsFunction.setComponent(DataComponents.POTION_CONTENTS,
                            new PotionContents(ModPotions.MINING_FATIGUE)))
                    .build());
            modifiedEntries.add(LootItem.lootTableItem(Items.LINGERING_POTION)
                    .apply(SetComponentsFunction.setComponent(DataComponents.POTION_CONTENTS,
                            new PotionContents(ModPotions.STRONG_MINING_FATIGUE)))
                    .build());

            mainPool.entries = modifiedEntries;
        }
        // This vault table and the two after it get the same entry: weight 5 and 1 to 5 cookies
        // per pick. That range is wider than the 1 to 3 used by the outpost, spawner and creaking
        // entries.
        if(event.getName().equals(Identifier.fromNamespaceAndPath("tricky_trials", "vaults/reward_ominous_rare"))) {
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 5f)))
                    .setWeight(5)
                    .build());

            mainPool.entries = modifiedEntries;
        }
        // The same weight-5, 1-to-5 cookie entry is applied to the ordinary rare vault table.
        if(event.getName().equals(Identifier.fromNamespaceAndPath("tricky_trials", "vaults/reward_rare"))) {
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 5f)))
                    .setWeight(5)
                    .build());

            mainPool.entries = modifiedEntries;
        }
        // The woodland vault table gets the same weight-5, 1-to-5 entry, and it is the last table
        // this handler changes.
        if(event.getName().equals(Identifier.fromNamespaceAndPath("tricky_trials", "vaults/woodland_vault"))) {
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(UniformGenerator.between(1f, 5f)))
                    .setWeight(5)
                    .build());

            mainPool.entries = modifiedEntries;
        }
    }
}
