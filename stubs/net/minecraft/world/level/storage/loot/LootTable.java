// Stand-in for Minecraft: a loot table's pools (public and assignable, as the access transformer makes them).
package net.minecraft.world.level.storage.loot;

import java.util.List;

public class LootTable {
    public List<LootPool> pools;

    public LootTable(List<LootPool> pools) {
        this.pools = pools;
    }
}
