package net.ralvalio.resin_cookie.item;

import net.minecraft.world.food.FoodProperties;

/**
 * Food values for the resin cookie item, which ModItems passes in when it builds the item.
 */
public class ModFoodProperties {
    /**
     * The saturation modifier is a multiplier on nutrition, not a flat amount.
     */
    public static final FoodProperties RESIN_COOKIE = new FoodProperties.Builder().
            nutrition(2).
            saturationModifier(3f).
            build();
}
