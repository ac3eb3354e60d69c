// Stand-in for the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/** No other entities to hit. */
public abstract class AbstractArrow extends Projectile {
    protected AbstractArrow(Level level, Entity shooter) { super(level, shooter); }
    public EntityHitResult m_6351_(Vec3 start, Vec3 end) { return null; }
    public byte m_36796_() { return 0; }
}
