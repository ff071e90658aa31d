/*
 * Holds the cookie's food values (nutrition 2, saturation modifier 3) and a registration method
 * that only writes a log line.
 */
package net.ralvalio.item;

import net.ralvalio.ResinCookie;
import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties RESIN_COOKIE = new FoodProperties.Builder().
            nutrition(2).
            saturationModifier(3f).
            build();

    public static void registerFoods() {
        ResinCookie.LOGGER.info("Registering foods for " + ResinCookie.MOD_ID);
    }
}
