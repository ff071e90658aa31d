// Stand-in for Minecraft: a registry's entries by id.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    public final Map<Identifier, T> entries = new LinkedHashMap<>();
}
