/*
 * Runs the mod in a flat world with the player at height 64. Each case puts an item in hand with a
 * use time and aim, fires one overlay render event and checks the particles drawn.
 */
package dev.buildtool.trajectory.preview;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class TrajectoryPreviewTest {
    @BeforeAll
    static void start() {
        // Built once for all tests; the settings live in static fields, so a test that changes one
        // must restore it.
        new TrajectoryPreview();
    }

    static List<Particle> draw() {
        Events.drawTrajectory(new RenderGuiOverlayEvent.Post());
        // Only Main.hold clears this list, so two draws with no hold between them add up.
        return Minecraft.m_91087_().f_91061_.particles;
    }

    static boolean draws(Item item, int ticks) {
        Main.hold(item, ticks, 0, 0);
        return !draw().isEmpty();
    }

    static Particle landing() {
        List<Particle> path = draw();
        Particle last = path.get(path.size() - 1);
        // The ground is at 64 in this world, so a landed path ends near that height.
        assertTrue(last.y > 62 && last.y < 64.1);
        return last;
    }

    @Test
    void bow() {
        Main.hold(new BowItem(), 20, -10, 0);
        List<Particle> path = draw();
        // Colours alternate from the first particle: FF0000 gives green 0 and FFFFFF gives green
        // 1.
        assertEquals(List.of(0F, 1F, 0F), List.of(path.get(0).green, path.get(1).green, path.get(2).green));
        assertEquals(1, landing().size);
        // Zero ticks leaves the bow unused, and one tick is still too short to draw anything.
        assertFalse(draws(null, 20) || draws(new BowItem(), 0) || draws(new BowItem(), 1));
    }

    @Test
    void crossbowAndTrident() {
        assertFalse(draws(new CrossbowItem(), 0) || draws(new TridentItem(), 9));
        assertTrue(draws(new TridentItem(), 10));
        Main.hold(new CrossbowItem(), 0, 0, 0).mainHand.charged = true;
        landing();
    }

    @Test
    void throwables() {
        Main.hold(new SplashPotionItem(), 0, 0, 0);
        double potion = landing().z;
        Main.hold(new SnowballItem(), 0, 0, 0);
        assertTrue(potion < landing().z);
    }

    @Test
    void keyAndSettings() {
        RegisterKeyMappingsEvent registration = new RegisterKeyMappingsEvent(new ArrayList<>());
        ClientModSetup.registerKeyMappings(registration);
        int key = registration.keys().get(0).getKey().m_84873_();
        Events.keyEvents(new InputEvent.Key(key, GLFW.GLFW_PRESS));
        assertTrue(draws(new BowItem(), 20));
        Events.keyEvents(new InputEvent.Key(key, GLFW.GLFW_RELEASE));
        assertFalse(draws(new BowItem(), 20));
        // A release flips drawing too, so this second release turns it back on for the colour
        // checks.
        Events.keyEvents(new InputEvent.Key(key, GLFW.GLFW_RELEASE));
        TrajectoryPreview.firstColor.set("0000FF");
        // Channels come out as fractions, so FF gives 1.
        assertEquals(1, draw().get(0).blue);
        TrajectoryPreview.firstColor.set("FF0000");
        TrajectoryPreview.trajectoryStart.set(1000);
        assertFalse(draws(new BowItem(), 20));
        TrajectoryPreview.trajectoryStart.set(3);
        assertInstanceOf(BasicPlugin.class, TrajectoryPreview.previewProviders.get(0));
    }
}
