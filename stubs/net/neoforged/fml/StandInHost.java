// Stand-in host for the NeoForge loader and the game: it builds the mod bus and the game bus, constructs the mod,
// subscribes its event handlers, runs the registry phase and fires the creative-tab, brewing and loot-table events.
// main prints what each step produced, for the loot-table ids given on the command line.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.ralvalio.ResinCookie;
import net.ralvalio.loot.EditLootTables;
import net.ralvalio.resin_cookie.event.ModEvents;

public class StandInHost {
    private static final Map<ResourceKey<?>, Biome> BIOMES = Map.of(Biomes.PALE_GARDEN, new Biome());
    private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> HolderLookup<T> lookupOrThrow(ResourceKey<Registry<T>> registry) {
            // Only the biome registry, and within it only the pale garden, can be looked up.
            // Anything else throws, whereas the game's lookup serves every registry.
            if (!registry.equals(Registries.BIOME)) throw new IllegalStateException("Unknown registry " + registry);
            return key -> new Holder.Reference<>(key, (T) Objects.requireNonNull(BIOMES.get(key), "Unknown biome " + key));
        }
    };

    public final IEventBus modBus = BusBuilder.builder().build();
    public final IEventBus gameBus = BusBuilder.builder().build();

    public StandInHost() {
        new ResinCookie(modBus);
        // These two classes are subscribed by hand, whereas NeoForge subscribes classes marked
        // @EventBusSubscriber by itself.
        gameBus.register(EditLootTables.class);
        gameBus.register(ModEvents.class);
    }

    public void runRegistryPhase() {
        // Posts one RegisterEvent for everything, whereas NeoForge posts one for each registry.
        modBus.post(new RegisterEvent());
    }

    public BuildCreativeModeTabContentsEvent buildTab(ResourceKey<CreativeModeTab> tab, Item... items) {
        List<Map.Entry<ItemStack, CreativeModeTab.TabVisibility>> entries = new ArrayList<>();
        for (Item item : items) entries.add(Map.entry(new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS));
        return modBus.post(new BuildCreativeModeTabContentsEvent(tab, entries));
    }

    public List<PotionBrewing.Mix> brew() {
        return gameBus.post(new RegisterBrewingRecipesEvent(new PotionBrewing.Builder())).getBuilder().mixes;
    }

    /** Three pools of one vanilla entry each, in unmodifiable lists as the game loads them. */
    public LootTable loadLootTable(Identifier name) {
        // Every id gets these same three pools instead of the table's own data.
        List<LootPool> pools = Stream.of(Items.REDSTONE, Items.GLOWSTONE_DUST, Items.COOKIE)
                .map(item -> new LootPool(List.of(LootItem.lootTableItem(item).build()))).toList();
        return gameBus.post(new LootTableLoadEvent(name, new LootTable(pools), REGISTRIES)).getTable();
    }

    public static void main(String[] args) {
        StandInHost host = new StandInHost();
        host.runRegistryPhase();
        BuiltInRegistries.ITEM.entries.forEach((id, item) -> System.out.println("item " + id + ": food "
                + item.properties.food + ", compostable " + item.properties.compostable));
        BuiltInRegistries.POTION.entries.forEach((id, potion) -> System.out.println("potion " + id + ": " + potion.effects()));
        System.out.println("tab " + CreativeModeTabs.FOOD_AND_DRINKS + ": "
                + host.buildTab(CreativeModeTabs.FOOD_AND_DRINKS, Items.COOKIE, Items.POTION).entries);
        System.out.println("tab " + CreativeModeTabs.INGREDIENTS + ": "
                + host.buildTab(CreativeModeTabs.INGREDIENTS, Items.REDSTONE, Items.COOKIE, Items.GLOWSTONE_DUST).entries);
        host.brew().forEach(mix -> System.out.println("mix " + mix.input() + " + " + mix.ingredient() + " -> " + mix.result()));
        for (String name : args) {
            List<LootPool> pools = host.loadLootTable(Identifier.parse(name)).pools;
            for (int i = 0; i < pools.size(); i++) {
                System.out.println("loot " + name + " pool " + i + ":");
                pools.get(i).entries.forEach(entry -> System.out.println("  " + entry));
            }
        }
    }
}
