// Stand-in for Minecraft: the type of an item stack component.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
