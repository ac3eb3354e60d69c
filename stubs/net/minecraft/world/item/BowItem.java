// Stand-in for the game.
package net.minecraft.world.item;

public class BowItem extends Item {
    /** The power after so many ticks drawn, full at 20. */
    public static float m_40661_(int ticks) {
        float f = ticks / 20F;
        return Math.min((f * f + f * 2) / 3, 1);
    }
}
