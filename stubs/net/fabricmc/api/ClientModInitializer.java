// Stand-in for the Fabric loader's client entrypoint type; NeoForge never calls it.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
