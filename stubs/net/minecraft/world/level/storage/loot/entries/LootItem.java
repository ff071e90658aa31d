// Stand-in for Minecraft: a loot entry that keeps its item, weight, functions and conditions.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LocationCheck;

public record LootItem(Item item, int weight, List<LootItemFunction> functions, List<LocationCheck> conditions)
        implements LootPoolEntryContainer {
    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item.asItem());
    }

    public static class Builder {
        private final Item item;
        private int weight = 1;
        private final List<LootItemFunction> functions = new ArrayList<>();
        private final List<LocationCheck> conditions = new ArrayList<>();

        private Builder(Item item) {
            this.item = item;
        }

        public Builder apply(LootItemFunction function) {
            functions.add(function);
            return this;
        }

        public Builder setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        /**
         * Only location checks can be conditions here; Minecraft accepts any loot item condition.
         */
        public Builder when(LocationCheck condition) {
            conditions.add(condition);
            return this;
        }

        public LootItem build() {
            return new LootItem(item, weight, List.copyOf(functions), List.copyOf(conditions));
        }
    }
}
