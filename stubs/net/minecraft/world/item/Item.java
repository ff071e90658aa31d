// Stand-in for Minecraft: an item keeps the properties it was built with.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public final Properties properties;

    /**
     * Takes any properties; Minecraft's constructor fails when no id is set.
     */
    public Item(Properties properties) {
        this.properties = properties;
    }

    @Override
    public Item asItem() {
        return this;
    }

    @Override
    public String toString() {
        return properties.id.toString();
    }

    public static class Properties {
        public ResourceKey<Item> id;
        public FoodProperties food;
        public float compostable;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties compostable(float chance) {
            this.compostable = chance;
            return this;
        }
    }
}
