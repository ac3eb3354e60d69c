/*
 * Creates one key mapping when the class loads, with J as its default key in the misc category,
 * and passes that same instance to the loader when the key-registration event reaches the client
 * mod bus.
 */
package dev.buildtool.trajectory.preview;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Registers the key that turns the drawing off and on.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModSetup {
    static final KeyMapping keyMapping = new KeyMapping("key.trajectory.toggle", GLFW.GLFW_KEY_J, "key.categories.misc");

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(keyMapping);
    }
}
