// Stand-in for the game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** A flat world: stone below height 64, air above. */
public class Level {
    public BlockState m_8055_(BlockPos pos) { return new BlockState(pos.y() < 64); }
    public boolean m_7967_(Entity entity) { return false; }

    public HitResult m_45547_(ClipContext context) {
        // Tests 101 evenly spaced points; the game walks each block the segment crosses.
        Vec3 from = context.from(), step = context.to().m_82549_(from.m_82490_(-1)).m_82490_(0.01);
        for (int i = 0; i <= 100; i++) {
            Vec3 point = from.m_82549_(step.m_82490_(i));
            if (!m_8055_(new BlockPos(point)).m_60795_()) return new HitResult(point, HitResult.Type.BLOCK);
        }
        return new HitResult(context.to(), HitResult.Type.MISS);
    }
}
