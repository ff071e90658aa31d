// Stand-in for NeoForge: the registry phase, posted on the mod bus by the stand-in host.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
