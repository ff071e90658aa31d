// Stand-in for Minecraft: sets a component on the rolled stack.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.core.component.DataComponentType;

public record SetComponentsFunction(DataComponentType<?> type, Object value) implements LootItemFunction {
    public static <T> SetComponentsFunction setComponent(DataComponentType<T> type, T value) {
        return new SetComponentsFunction(type, value);
    }
}
