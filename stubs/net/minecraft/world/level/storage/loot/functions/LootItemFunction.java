// Stand-in for Minecraft: a function applied to a rolled loot stack.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemFunction {
}
