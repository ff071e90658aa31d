// Stand-in for Minecraft: sets the count of the rolled stack.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public record SetItemCountFunction(UniformGenerator count) implements LootItemFunction {
    public static SetItemCountFunction setCount(UniformGenerator count) {
        return new SetItemCountFunction(count);
    }
}
