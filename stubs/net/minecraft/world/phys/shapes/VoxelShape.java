// Stand-in for the game.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

/**
 * Game shapes can be partial; these cannot.
 */
public record VoxelShape(boolean full) {
    public boolean m_83281_() { return !full; }
    public List<AABB> m_83299_() { return full ? List.of(new AABB(0, 0, 0, 1, 1, 1)) : List.of(); }
}
