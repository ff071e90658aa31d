// Stand-in for Minecraft: the brewing mixes, each input potion + ingredient giving a result.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public class PotionBrewing {
    public record Mix(Holder<Potion> input, Item ingredient, Holder<Potion> result) {
    }

    public static class Builder {
        public final List<Mix> mixes = new ArrayList<>();

        public void addMix(Holder<Potion> input, Item ingredient, Holder<Potion> result) {
            mixes.add(new Mix(input, ingredient, result));
        }
    }
}
