// Stand-in for the game.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB m_82338_(BlockPos p) { return new AABB(minX + p.x(), minY + p.y(), minZ + p.z(), maxX + p.x(), maxY + p.y(), maxZ + p.z()); }
    public boolean m_82390_(Vec3 v) { return v.f_82479_ >= minX && v.f_82479_ < maxX && v.f_82480_ >= minY && v.f_82480_ < maxY && v.f_82481_ >= minZ && v.f_82481_ < maxZ; }
}
