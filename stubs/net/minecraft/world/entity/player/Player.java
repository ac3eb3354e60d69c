// Stand-in for the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Entity {
    /**
     * Plain fields here; the game keeps inventory and use state.
     */
    public ItemStack mainHand = ItemStack.f_41583_;
    public int useItemRemaining;

    public Player(Level level) { super(null, level); }
    public ItemStack m_21205_() { return mainHand; }
    public int m_21212_() { return useItemRemaining; }
    public boolean m_7099_(Player other) { return true; }
}
