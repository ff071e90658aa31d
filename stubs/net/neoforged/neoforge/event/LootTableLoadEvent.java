// Stand-in for NeoForge: posted on the game bus as each loot table loads.
package net.neoforged.neoforge.event;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.Event;

public class LootTableLoadEvent extends Event {
    private final Identifier name;
    private final LootTable table;
    private final HolderLookup.Provider registries;

    public LootTableLoadEvent(Identifier name, LootTable table, HolderLookup.Provider registries) {
        this.name = name;
        this.table = table;
        this.registries = registries;
    }

    public Identifier getName() {
        return name;
    }

    /**
     * Lacks NeoForge's setTable, so handlers can only edit this table in place.
     */
    public LootTable getTable() {
        return table;
    }

    public HolderLookup.Provider getRegistries() {
        return registries;
    }
}
