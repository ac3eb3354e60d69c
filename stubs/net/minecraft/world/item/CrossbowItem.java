// Stand-in for the game.
package net.minecraft.world.item;

public class CrossbowItem extends Item {
    /**
     * A plain flag here; the game reads it from the stack's data.
     */
    public static boolean m_40932_(ItemStack stack) { return stack.charged; }
}
