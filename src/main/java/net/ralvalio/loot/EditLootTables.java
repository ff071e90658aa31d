/*
 * Appends extra entries to chosen loot tables as they load: potion stacks holding the mod's haste
 * potions, and the resin cookie item. These go into vanilla tables and into tables from two other
 * namespaces. onLootTableLoad tests the loaded table's identifier against each target in turn and
 * picks one pool by index. It copies that pool's entry list into a new ArrayList, appends the new
 * entries and writes the list back into the pool. Tables whose identifier matches no target pass
 * through unchanged.
 */
package net.ralvalio.loot;

import java.util.ArrayList;
import java.util.List;

import net.ralvalio.ResinCookie;
import net.ralvalio.item.ModItems;
import net.ralvalio.item.ModPotions;
import net.minecraft.advancements.predicates.LocationPredicate;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.SetComponentsFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LocationCheck;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.LootTableLoadEvent;

@EventBusSubscriber(modid = ResinCookie.MOD_ID)
public class EditLootTables {
    /**
     * Runs once for each loaded table. The branches are separate ifs, but since every target
     * identifier differs, at most one can match a given event.
     */
    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        // Modify Mineshaft Loot Tables
        if (event.getName().equals(Identifier.withDefaultNamespace("chests/abandoned_mineshaft"))) {
            // The table is edited in place through the event, so nothing has to be set back on it.
            LootTable table = event.getTable();
            // Index 1 is the table's second pool; if the loaded table has fewer than two pools,
            // this throws IndexOutOfBoundsException.
            LootPool mainPool = table.pools.get(1);
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            // Modify the modifiable list. Add items to the modifiable list
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);

            // A plain potion item whose contents are set to the mod's haste holder, so the stack
            // carries that potion's effect.
            modifiedEntries.add(LootItem.lootTableItem(Items.POTION)
                    .apply(SetComponentsFunction.setComponent(DataComponents.POTION_CONTENTS,
                            new PotionContents(ModPotions.HASTE)))
                    .apply(SetItemCountFunction.setCount(ContextIntProviders.between(1, 3)))
                    // Weight relative to the other entries in the pool
                    .setWeight(10)
                    .build());

            // A pool picks one entry per roll in proportion to weight. If the existing weights sum
            // to W, the three added entries give haste 10/(W+18), long haste 3/(W+18) and strong
            // haste 5/(W+18); with W = 82 that is 10%, 3% and 5%.
            modifiedEntries.add(LootItem.lootTableItem(Items.POTION)
                    .apply(SetComponentsFunction.setComponent(DataComponents.POTION_CONTENTS,
                            new PotionContents(ModPotions.LONG_HASTE)))
                    .apply(SetItemCountFunction.setCount(ContextIntProviders.between(1, 3)))
                    .setWeight(3)
                    .build());

            modifiedEntries.add(LootItem.lootTableItem(Items.POTION)
                    .apply(SetComponentsFunction.setComponent(DataComponents.POTION_CONTENTS,
                            new PotionContents(ModPotions.STRONG_HASTE)))
                    .apply(SetItemCountFunction.setCount(ContextIntProviders.between(1, 3)))
                    .setWeight(5)
                    .build());


            // Replaces the pool's list with the copy, so the existing entries stay first and the
            // three potions follow them.
            mainPool.entries = modifiedEntries;
        }

        // Modify Pillager Outpost Loot Tables
        if (event.getName().equals(Identifier.withDefaultNamespace("chests/pillager_outpost"))) {
            // Same pattern as the mineshaft branch: second pool, copied list, one appended entry.
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.get(1);
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            // Modify the modifiable list. Add items to the modifiable list
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);

            // Weight 3 against the pool's existing weights, giving a stack of 1 to 3 cookies when
            // picked.
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(ContextIntProviders.between(1, 3)))
                    .setWeight(3)
                    .build());

            mainPool.entries = modifiedEntries;
        }

        // Modify Woodland Mansion Loot Tables
        if (event.getName().equals(Identifier.withDefaultNamespace("chests/woodland_mansion"))) {
            LootTable table = event.getTable();
            // This entry has no count function, so each pick yields a single cookie.
            LootPool mainPool = table.pools.get(1);
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            // Modify the modifiable list. Add items to the modifiable list
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);

            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .setWeight(20)
                    .build());

            mainPool.entries = modifiedEntries;
        }

        // Modify Abandoned Camp Loot Tables
        if (event.getName().equals(Identifier.withDefaultNamespace("chests/abandoned_camp_secret_chest"))) {
            LootTable table = event.getTable();
            // getFirst takes the first pool and throws NoSuchElementException if the table has no
            // pools.
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            // Modify the modifiable list. Add items to the modifiable list
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);

            // There is no setWeight call, so this entry keeps the builder's default weight of 1;
            // with no count function it yields one potion.
            modifiedEntries.add(LootItem.lootTableItem(Items.POTION)
                    .apply(SetComponentsFunction.setComponent(DataComponents.POTION_CONTENTS,
                            new PotionContents(ModPotions.HASTE)))
                    .build());

            mainPool.entries = modifiedEntries;
        }

        // Modify Abandoned Camp Loot Barrel Tables
        if (event.getName().equals(Identifier.withDefaultNamespace("barrels/abandoned_camp_barrel"))) {
            // The biome lookup below uses the registries carried by the event, and getOrThrow
            // throws if the pale garden key is absent from them.
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            // Modify the modifiable list. Add items to the modifiable list
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);

            // The cookie entry is eligible only when the loot origin lies in a pale garden biome;
            // elsewhere the pool rolls among its other entries only.
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(ContextIntProviders.between(1, 3)))
                    .when(LocationCheck.checkLocation(LocationPredicate.Builder.inBiome(
                            event.getRegistries().lookupOrThrow(Registries.BIOME).getOrThrow(Biomes.PALE_GARDEN))))
                    .build());

            mainPool.entries = modifiedEntries;
        }

        // Modify Trial Chamber Reward Common Loot Tables
        if (event.getName().equals(Identifier.withDefaultNamespace("chests/trial_chambers/reward_common"))) {
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            // Modify the modifiable list. Add items to the modifiable list
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);

            // Weight 3 with no count function, so each pick yields one cookie.
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .setWeight(3)
                    .build());

            mainPool.entries = modifiedEntries;
        }

        // Modify Ominous Trial Spawner Consumables Loot Tables
        if (event.getName().equals(Identifier.withDefaultNamespace("spawners/ominous/trial_chamber/consumables"))) {
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            // Modify the modifiable list. Add items to the modifiable list
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);

            // Weight 2 among the spawner's consumables, giving 1 to 3 cookies when picked.
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(ContextIntProviders.between(1, 3)))
                    .setWeight(2)
                    .build());

            mainPool.entries = modifiedEntries;
        }

        // Modify Creaking Expanded Loot Tables
        if (event.getName().equals
                (Identifier.fromNamespaceAndPath("creaking_expanded", "gameplay/ancient_sprite_gifts"))) {
            // Targets a table under the creaking_expanded namespace; if no table with this
            // identifier is loaded, this branch never runs.
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            // Modify the modifiable list. Add items to the modifiable list
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);

            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(ContextIntProviders.between(1, 3)))
                    .setWeight(8)
                    .build());


            mainPool.entries = modifiedEntries;
        }

        // Modify Tricky Trials Woodland Vault Loot Tables
        if (event.getName().equals(Identifier.fromNamespaceAndPath
                ("tricky_trials", "vaults/woodland_vault"))) {
            // Same for a table under the tricky_trials namespace, which matches only if that table
            // is loaded.
            LootTable table = event.getTable();
            LootPool mainPool = table.pools.getFirst();
            List<LootPoolEntryContainer> currentEntries = mainPool.entries;
            // Modify the modifiable list. Add items to the modifiable list
            List<LootPoolEntryContainer> modifiedEntries = new ArrayList<>(currentEntries);

            // This is the widest count range in the class, 1 to 5 cookies, at weight 5.
            modifiedEntries.add(LootItem.lootTableItem(ModItems.RESIN_COOKIE)
                    .apply(SetItemCountFunction.setCount(ContextIntProviders.between(1, 5)))
                    .setWeight(5)
                    .build());

            mainPool.entries = modifiedEntries;
        }
    }

    /**
     * Only logs. The table edits come from onLootTableLoad, which the class-level
     * EventBusSubscriber annotation registers, not from this call.
     */
    public static void editLootTables() {
        ResinCookie.LOGGER.info("Editing loot tables for " + ResinCookie.MOD_ID);
    }
}
