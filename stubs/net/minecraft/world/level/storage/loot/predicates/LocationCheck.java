// Stand-in for Minecraft: a loot condition on the location where loot is rolled.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.predicates.LocationPredicate;

public record LocationCheck(LocationPredicate.Builder predicate) {
    public static LocationCheck checkLocation(LocationPredicate.Builder predicate) {
        return new LocationCheck(predicate);
    }
}
