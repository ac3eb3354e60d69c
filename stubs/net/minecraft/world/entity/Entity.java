// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;

/** No water, rain or fire. */
public abstract class Entity {
    public Level f_19853_;
    public boolean f_19794_, f_19812_;
    public float f_19859_, f_19860_;
    private Vec3 position = new Vec3(0, 0, 0), motion = position;
    private float xRot, yRot;
    private boolean removed;

    public Entity(EntityType type, Level level) { f_19853_ = level; }
    /**
     * Only saves the rotations here; the game's Entity also updates fire, water and portal state
     * in it.
     */
    public void m_8119_() { f_19859_ = yRot; f_19860_ = xRot; }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return new BlockPos(position); }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public void m_146884_(Vec3 position) { this.position = position; }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public boolean m_20070_() { return false; }
    public boolean m_20069_() { return false; }
    public boolean m_20068_() { return false; }
    public void m_20095_() {}
    public void m_20101_() {}
    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }
    public boolean m_6084_() { return !removed; }
    public boolean m_204031_(TagKey<Fluid> fluid, double distance) { return false; }
    public double m_20238_(Vec3 v) { return Math.pow(v.f_82479_ - m_20185_(), 2) + Math.pow(v.f_82480_ - m_20186_(), 2) + Math.pow(v.f_82481_ - m_20189_(), 2); }
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag compound) {}
    protected void m_7380_(CompoundTag compound) {}
    public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }
}
