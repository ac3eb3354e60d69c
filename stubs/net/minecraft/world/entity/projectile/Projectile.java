// Stand-in for the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Starts at the shooter's eyes. */
public abstract class Projectile extends Entity {
    private final Entity owner;

    protected Projectile(Level level, Entity shooter) {
        super(null, level);
        owner = shooter;
        // 1.62 above the feet here; the game's arrows and throwables start 0.1 lower.
        m_6034_(shooter.m_20185_(), shooter.m_20186_() + 1.62, shooter.m_20189_());
    }

    public Entity m_37282_() { return owner; }

    /** Motion at the velocity along the aim, the pitch raised by the offset; no spread. */
    public void m_37251_(Entity shooter, float pitch, float yaw, float offset, float velocity, float inaccuracy) {
        double p = Math.toRadians(pitch + offset), y = Math.toRadians(yaw);
        m_20256_(new Vec3(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p)).m_82490_(velocity));
    }
}
