// Stand-in for Minecraft: a loot pool's entries (public and assignable, as the access transformer makes them).
package net.minecraft.world.level.storage.loot;

import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPool {
    public List<LootPoolEntryContainer> entries;

    public LootPool(List<LootPoolEntryContainer> entries) {
        this.entries = entries;
    }
}
