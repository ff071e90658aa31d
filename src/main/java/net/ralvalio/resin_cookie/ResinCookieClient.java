/*
 * Client-side Fabric entry point whose initialization hook runs no code.
 */
package net.ralvalio.resin_cookie;

import net.fabricmc.api.ClientModInitializer;

public class ResinCookieClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
