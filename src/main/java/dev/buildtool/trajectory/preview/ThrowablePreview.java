/*
 * Previews thrown items, treating everything except potions and experience bottles as a snowball.
 * initializeEntities builds the projectile with its launch angle and speed. simulateShot then
 * advances this entity, not the projectile it is given, by one tick, and uses that projectile only
 * to pick gravity, so the projectile's position and motion count only once they are copied onto
 * this entity. Each step either stops at the first block ahead or moves, slows and falls.
 */
package dev.buildtool.trajectory.preview;

import dev.buildtool.trajectory.preview.api.PreviewEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.projectile.ThrownExperienceBottle;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ExperienceBottleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.LingeringPotionItem;
import net.minecraft.world.item.SplashPotionItem;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Repeats a thrown item's flight one tick per call, as BowArrowPreview does an arrow's.
 */
public class ThrowablePreview extends Entity implements PreviewEntity<Projectile> {
    public ThrowablePreview(Level level) {
        super(EntityType.f_20548_, level);
    }

    @Override
    public List<Projectile> initializeEntities(Player player, ItemStack associatedItem) {
        Item item = associatedItem.m_41720_();
        // Lingering potions are built as ThrownPotion too, so they take the splash potion's speed
        // and gravity.
        boolean potion = item instanceof SplashPotionItem || item instanceof LingeringPotionItem;
        boolean bottle = item instanceof ExperienceBottleItem;
        // The rest fly as a snowball; potions and bottles are thrown 20 degrees above the aim.
        Projectile projectile = potion ? new ThrownPotion(f_19853_, player) : bottle ? new ThrownExperienceBottle(f_19853_, player) : new Snowball(f_19853_, player);
        projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), potion || bottle ? -20 : 0, potion ? 0.5F : bottle ? 0.7F : 1.5F, 0);
        return Collections.singletonList(projectile);
    }

    @Override
    public void simulateShot(Projectile simulatedEntity) {
        super.m_8119_();
        Vec3 start = m_20182_();
        Vec3 motion = m_20184_();
        // The ray spans exactly this tick's move and tests block collision shapes only, so fluids
        // never stop the path.
        HitResult hitResult = f_19853_.m_45547_(new ClipContext(start, start.m_82549_(motion), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        // The path ends at the first block on this tick's way.
        if (hitResult.m_6662_() != HitResult.Type.MISS) {
            // Moving to the hit point and marking the entity removed is the only sign that the
            // path has ended; the motion is left unchanged.
            m_146884_(hitResult.m_82450_());
            m_146870_();
            return;
        }

        // Move first, then slow down, then apply gravity: a snowball launched level at 1.5 moves
        // 1.5 and then has 1.485 forward and -0.03 vertical for the next tick.
        m_146884_(start.m_82549_(motion));
        m_20256_(motion.m_82490_(0.99D));
        if (!m_20068_()) {
            double gravity = simulatedEntity instanceof ThrownPotion ? 0.05 : simulatedEntity instanceof ThrownExperienceBottle ? 0.07 : 0.03;
            Vec3 adjustedMotion = m_20184_();
            m_20334_(adjustedMotion.f_82479_, adjustedMotion.f_82480_ - gravity, adjustedMotion.f_82481_);
        }
    }

    /**
     * The preview has no synced data and reads or writes nothing from a tag, so these hooks stay
     * empty.
     */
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
}
