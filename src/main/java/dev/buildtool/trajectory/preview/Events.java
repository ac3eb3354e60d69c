/*
 * Draws the predicted path of the held item's projectile as coloured particles after each GUI
 * overlay render, and lets a key toggle that drawing. For the first provider that names a preview
 * class, one instance built through reflection supplies the real projectiles. For each projectile
 * a fresh instance copies its position, motion and rotation, is added to the level, and is stepped
 * with simulateShot while its positions are recorded. The static render flag is shared by both
 * handlers: keyEvents flips it, and drawTrajectory does nothing while it is false.
 */
package dev.buildtool.trajectory.preview;

import dev.buildtool.trajectory.preview.api.PreviewEntity;
import dev.buildtool.trajectory.preview.api.PreviewProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class Events {
    static boolean render = true;

    @SubscribeEvent
    public static void drawTrajectory(RenderGuiOverlayEvent.Post event) {
        if (render) {
            Minecraft minecraft = Minecraft.m_91087_();
            ParticleEngine particleEngine = minecraft.f_91061_;

            LocalPlayer localPlayer = minecraft.f_91074_;
            assert localPlayer != null;
            Level level = localPlayer.f_19853_;
            ItemStack itemStack = localPlayer.m_21205_();
            Item item = itemStack.m_41720_();

            // When itemStack.m_41619_() is true nothing is drawn; otherwise providers are asked in
            // list order.
            if (!itemStack.m_41619_()) {
                for (PreviewProvider previewProvider : TrajectoryPreview.previewProviders) {
                    Class<? extends PreviewEntity<?>> previewEntityClass = previewProvider.getPreviewEntityFor(localPlayer, item);
                    if (previewEntityClass != null) {
                        try {
                            // This first instance is used only to call initializeEntities. A null
                            // list means nothing is drawn for this item.
                            PreviewEntity<Entity> previewEntity = (PreviewEntity<Entity>) previewEntityClass.getConstructor(Level.class).newInstance(level);

                            List<Entity> targets = previewEntity.initializeEntities(localPlayer, itemStack);
                            if (targets != null) for (Entity target : targets) {
                                // Each target gets its own fresh instance, so state such as
                                // inGround from one path does not carry into the next. The copied
                                // position, motion and rotation make the instance start where the
                                // real projectile does.
                                previewEntity = (PreviewEntity<Entity>) previewEntityClass.getConstructor(Level.class).newInstance(level);
                                Entity entity = (Entity) previewEntity;
                                entity.m_146884_(target.m_20182_());
                                entity.m_20256_(target.m_20184_());
                                entity.m_146926_(target.m_146909_());
                                entity.m_146922_(target.m_146908_());
                                level.m_7967_(entity);

                                // Positions are recorded only after each simulateShot call, so the
                                // starting position itself is never added.
                                ArrayList<Vec3> trajectory = new ArrayList<>(128);
                                int cycle = 0;
                                // Stops after 513 steps at most.
                                while (entity.m_6084_()) {
                                    previewEntity.simulateShot(target);
                                    Vec3 newPoint = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                                    // Points closer than trajectoryStart are skipped.
                                    if (
                                            Math.sqrt(localPlayer.m_20238_(newPoint)) >
                                                    TrajectoryPreview.trajectoryStart.get()
                                    ) trajectory.add(newPoint);

                                    cycle++;
                                    if (cycle > 512) break;
                                }

                                // Both colour settings are parsed as base-16 integers.
                                IntegerColor first = new IntegerColor(Integer.parseInt(TrajectoryPreview.firstColor.get(), 16));
                                IntegerColor second = new IntegerColor(Integer.parseInt(TrajectoryPreview.secondColor.get(), 16));

                                // An empty trajectory skips this loop, so the last-element lookup
                                // never runs on an empty list. pointScale is the point's distance
                                // over the last point's distance: a point at 10 with the end at 40
                                // gets 0.25 through m_6569_, and the final point gets 1.0.
                                for (Vec3 vec3 : trajectory) {
                                    double distanceFromPlayer = Math.sqrt(localPlayer.m_20238_(vec3));
                                    Vec3 end = trajectory.get(trajectory.size() - 1);
                                    double totalDistance = Math.sqrt(localPlayer.m_20238_(end));
                                    double pointScale = distanceFromPlayer / totalDistance;

                                    Particle particle = particleEngine.m_107370_(ParticleTypes.f_123810_, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 0, 0, 0);
                                    if (particle != null) {
                                        // Colours alternate by the index that indexOf finds: even
                                        // indexes take first and odd ones take second, with each
                                        // channel divided by 255F.
                                        if (trajectory.indexOf(vec3) % 2 == 0)
                                            particle.m_107253_(first.getRed() / 255F, first.getGreen() / 255F, first.getBlue() / 255F);
                                        else
                                            particle.m_107253_(second.getRed() / 255F, second.getGreen() / 255F, second.getBlue() / 255F);
                                        particle.m_6569_((float) pointScale);
                                        particle.m_107274_();
                                    }
                                }
                            }
                        } catch (InstantiationException | IllegalAccessException | InvocationTargetException |
                                 NoSuchMethodException e) {
                            e.printStackTrace();
                        }
                        // Returns after the first provider that names a class, even when
                        // reflection failed or no points were drawn, so later providers are never
                        // asked.
                        return;
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void keyEvents(InputEvent.Key keyInputEvent) {
        // Only a key release whose code matches ClientModSetup.keyMapping flips render, so holding
        // the key down toggles it just once.
        if (keyInputEvent.getAction() == GLFW.GLFW_RELEASE && keyInputEvent.getKey() == ClientModSetup.keyMapping.getKey().m_84873_()) {
            render = !render;
        }
    }
}
