// Stand-in for the game.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(boolean solid) {
    public boolean m_60795_() { return !solid; }
    public boolean m_60713_(BlockState block) { return this == block; }
    public VoxelShape m_60812_(Level level, BlockPos pos) { return new VoxelShape(solid); }
}
