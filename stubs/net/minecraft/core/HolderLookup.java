// Stand-in for Minecraft: looks up the entries of one registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
    Holder<T> getOrThrow(ResourceKey<T> key);

    interface Provider {
        <T> HolderLookup<T> lookupOrThrow(ResourceKey<Registry<T>> registry);
    }
}
