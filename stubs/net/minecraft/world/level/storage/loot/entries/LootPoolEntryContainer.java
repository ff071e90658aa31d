// Stand-in for Minecraft: an entry of a loot pool.
package net.minecraft.world.level.storage.loot.entries;

public interface LootPoolEntryContainer {
}
