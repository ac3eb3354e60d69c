/*
 * Steps a lightweight entity along the path a bow-shot arrow would take, one step per simulateShot
 * call, so that a caller can record each position. initializeEntities builds the real Arrow from
 * the player's current draw. Events copies that arrow's position, motion and rotation onto a fresh
 * instance and passes the arrow to every step, which checks block containment, sweeps for block
 * and entity hits, then moves the entity under drag and gravity. inGround is the only state this
 * class adds, and it carries across the steps of one instance.
 */
package dev.buildtool.trajectory.preview;

import dev.buildtool.trajectory.preview.api.PreviewEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BowArrowPreview extends Entity implements PreviewEntity<AbstractArrow> {
    /**
     * Set once the position lies inside a collision box and never cleared here. While noPhysics is
     * false, every later step then ends in m_146870_ without moving.
     */
    private boolean inGround;

    /**
     * Events creates instances through getConstructor(Level.class), so this single-Level signature
     * must stay.
     */
    public BowArrowPreview(Level level) {
        super(EntityType.f_20548_, level);
    }

    @Override
    public List<AbstractArrow> initializeEntities(Player player, ItemStack associatedItem) {
        // timeLeft and maxDuration give difference, which BowItem.m_40661_ turns into
        // arrowVelocity. When timeLeft is zero or below, no arrow is made and null is returned.
        int timeLeft = player.m_21212_();
        if (timeLeft > 0) {
            int maxDuration = player.m_21205_().m_41779_();
            int difference = maxDuration - timeLeft;
            float arrowVelocity = BowItem.m_40661_(difference);
            // Below 0.1, null is returned and Events skips it. Otherwise 3 × arrowVelocity is the
            // fifth argument, so a velocity of 1.0 passes 3.0.
            if (arrowVelocity >= 0.1D) {
                AbstractArrow arrow = new Arrow(f_19853_, player);
                arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3 * arrowVelocity, 0);
                return Collections.singletonList(arrow);
            }
        }

        return null;
    }

    @Override
    public void simulateShot(AbstractArrow simulatedEntity) {
        super.m_8119_();
        boolean noPhysics = f_19794_;
        Vec3 motion = m_20184_();
        // Only when f_19860_ and f_19859_ are both 0 are yaw and pitch set from the motion vector
        // (×180/π for degrees) and copied into them. After that, those fields are the from values
        // passed to lerpRotation.
        if (f_19860_ == 0.0F && f_19859_ == 0.0F) {
            double horizontalLength = motion.m_165924_();
            m_146922_((float) (Mth.m_14136_(motion.f_82479_, motion.f_82481_) * (180F / (float) Math.PI)));
            m_146926_((float) (Mth.m_14136_(motion.f_82480_, horizontalLength) * (180F / (float) Math.PI)));
            f_19859_ = m_146908_();
            f_19860_ = m_146909_();
        }

        BlockPos blockPos = m_20183_();
        BlockState blockState = f_19853_.m_8055_(blockPos);
        // With noPhysics set the block-containment test is skipped entirely.
        if (!blockState.m_60795_() && !noPhysics) {
            VoxelShape shape = blockState.m_60812_(f_19853_, blockPos);
            if (!shape.m_83281_()) {
                Vec3 pos = m_20182_();

                for (AABB aabb : shape.m_83299_()) {
                    if (aabb.m_82338_(blockPos).m_82390_(pos)) {
                        inGround = true;
                        // Stops as soon as any collision box contains the position.
                        break;
                    }
                }
            }
        }

        if (m_20070_() || blockState.m_60713_(Blocks.f_152499_)) m_20095_();

        if (inGround && !noPhysics) {
            m_146870_();
        } else {
            Vec3 start = m_20182_();
            Vec3 end = start.m_82549_(motion);
            // The block ray runs from the current position to one motion step ahead and ignores
            // fluids. On any hit, end is cut back to the hit location, so the entity search below
            // covers only the part of the segment before the block.
            HitResult hitResult = f_19853_.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
            if (hitResult.m_6662_() != HitResult.Type.MISS) {
                end = hitResult.m_82450_();
            }

            // Entity hits come from simulatedEntity, whose owner is checked below; a hit on a
            // player for whom the owning player's m_7099_ returns false is dropped. The loop
            // repeats only after an entity hit while simulatedEntity.m_36796_() is above 0, and
            // only once m_146870_ has been called.
            while (!m_213877_()) {
                EntityHitResult entityHit = simulatedEntity.m_6351_(start, end);
                if (entityHit != null) {
                    hitResult = entityHit;
                }

                if (hitResult != null && hitResult.m_6662_() == HitResult.Type.ENTITY) {
                    Entity hitEntity = ((EntityHitResult) hitResult).m_82443_();
                    Entity owner = simulatedEntity.m_37282_();

                    if (hitEntity instanceof Player && owner instanceof Player) {
                        if (!((Player) owner).m_7099_((Player) hitEntity)) {
                            hitResult = null;
                            entityHit = null;
                        }
                    }
                }

                if (hitResult != null && hitResult.m_6662_() != HitResult.Type.MISS && !noPhysics) {
                    f_19812_ = true;
                }

                if (entityHit == null || simulatedEntity.m_36796_() <= 0) break;

                hitResult = null;
                m_146870_();
            }

            // Position advances by the motion as it stands before drag and gravity, which only
            // affect the next step. With a Y motion of 1.0 the entity rises 1.0 now, and the next
            // Y motion is 1.0 × 0.99 − 0.05 = 0.94.
            motion = m_20184_();
            double motionX = motion.f_82479_;
            double motionY = motion.f_82480_;
            double motionZ = motion.f_82481_;
            double nextX = m_20185_() + motionX;
            double nextY = m_20186_() + motionY;
            double nextZ = m_20189_() + motionZ;
            double horizontalLength = motion.m_165924_();
            // With noPhysics set the yaw is taken from the reversed horizontal motion.
            if (noPhysics) {
                m_146922_((float) (Mth.m_14136_(-motionX, -motionZ) * (180F / (float) Math.PI)));
            } else {
                m_146922_((float) (Mth.m_14136_(motionX, motionZ) * (180F / (float) Math.PI)));
            }

            m_146926_((float) (Mth.m_14136_(motionY, horizontalLength) * (180F / (float) Math.PI)));
            m_146926_(lerpRotation(f_19860_, m_146909_()));
            m_146922_(lerpRotation(f_19859_, m_146908_()));
            float drag = 0.99F;
            // When m_20069_ is true the entity gets m_146870_, yet this step still applies drag,
            // gravity and the move below.
            if (m_20069_()) m_146870_();

            m_20256_(motion.m_82490_(drag));
            // Gravity of 0.05 is taken from Y after drag, unless m_20068_ or noPhysics is true.
            if (!m_20068_() && !noPhysics) {
                Vec3 adjustedMotion = m_20184_();
                m_20334_(adjustedMotion.f_82479_, adjustedMotion.f_82480_ - 0.05F, adjustedMotion.f_82481_);
            }

            m_6034_(nextX, nextY, nextZ);
            m_20101_();
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    /**
     * Shifts from by whole turns until to − from lies in [−180, 180), then hands 0.2, from and to
     * to Mth.m_14179_. For from = 170 and to = −170 the difference is −340, so from becomes −190
     * and the difference becomes 20.
     */
    protected static float lerpRotation(float from, float to) {
        while (to - from < -180.0F) from -= 360.0F;

        while (to - from >= 180.0F) from += 360.0F;

        return Mth.m_14179_(0.2F, from, to);
    }

    @Override
    public boolean m_204031_(TagKey<Fluid> fluid, double distance) {
        return false;
    }
}
