// Stand-in for Minecraft: the potion component of a stack.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

public record PotionContents(Holder<Potion> potion) {
}
