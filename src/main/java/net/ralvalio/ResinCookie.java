package net.ralvalio;

import com.mojang.logging.LogUtils;

import net.ralvalio.item.ModFoods;
import net.ralvalio.item.ModItems;
import net.ralvalio.item.ModPotions;
import net.ralvalio.loot.EditLootTables;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.slf4j.Logger;

@Mod(ResinCookie.MOD_ID)
public class ResinCookie {
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "resin_cookie";

    public static final Logger LOGGER = LogUtils.getLogger();

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in
    // automatically.
    public ResinCookie(IEventBus modEventBus) {
        // Foods are set up before items, because the item properties read ModFoods.RESIN_COOKIE.
        ModFoods.registerFoods();
        ModItems.registerItems(modEventBus);
        // This listener is attached to the mod bus and runs whenever a creative tab builds its
        // contents.
        modEventBus.addListener(this::addCreative);
        ModPotions.registerPotions(modEventBus);
        // This call only logs. The loot edits are done by an event subscriber.
        EditLootTables.editLootTables();
    }

    // Add the custom item in the Creative Mode Food Tab
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are shared constants, so comparing by reference is enough here.
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            // The new stack is placed right after the vanilla cookie, and it also appears in the
            // search tab.
            event.insertAfter(
                    new ItemStack(Items.COOKIE),
                    ModItems.RESIN_COOKIE.toStack(),
                    CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS
            );
        }
    }
}
