// Stand-in for NeoForge: a holder that stays unbound until the registry phase; reading it before throws.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Holder<R> {
    private final ResourceKey<R> key;
    private T value;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    void bind(R value) {
        this.value = (T) value;
    }

    public boolean isBound() {
        return value != null;
    }

    @Override
    public T value() {
        // Only bind sets the value here; NeoForge's holder looks it up in the registry by key.
        if (value == null) throw new IllegalStateException("Trying to access unbound value: " + key);
        return value;
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
