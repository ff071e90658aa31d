// Stand-in for the NeoForge loader: marks a class whose @SubscribeEvent methods go on the game bus.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    /**
     * No default here, unlike NeoForge's.
     */
    String modid();
}
