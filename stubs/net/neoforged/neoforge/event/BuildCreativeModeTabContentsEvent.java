// Stand-in for NeoForge: a creative tab's contents, posted on the mod bus while the tab is built.
package net.neoforged.neoforge.event;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    public final List<Map.Entry<ItemStack, CreativeModeTab.TabVisibility>> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey,
                                             List<Map.Entry<ItemStack, CreativeModeTab.TabVisibility>> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    /**
     * Unlike NeoForge, this adds a newEntry that is already in the tab instead of throwing.
     */
    public void insertAfter(ItemStack existing, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getKey().equals(existing)) {
                entries.add(i + 1, Map.entry(newEntry, visibility));
                return;
            }
        }
        throw new IllegalArgumentException(existing + " is not in the tab " + tabKey);
    }
}
