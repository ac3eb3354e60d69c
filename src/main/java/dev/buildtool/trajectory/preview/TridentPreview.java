/*
 * Previews a trident as a plain arrow launched along the player's aim at speed 2.5, with the
 * flight left to the inherited BowArrowPreview code.
 */
package dev.buildtool.trajectory.preview;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A thrown trident, which flies as an arrow does.
 */
public class TridentPreview extends BowArrowPreview {
    public TridentPreview(Level level) {
        super(level);
    }

    @Override
    public List<AbstractArrow> initializeEntities(Player player, ItemStack associatedItem) {
        // A trident is thrown only after 10 ticks in use, counted as BowArrowPreview counts them.
        int timeLeft = player.m_21212_();
        // Ticks in use are the full use time of the stack from m_21205_ minus the time left from
        // m_21212_: 72000 with 71990 left gives 10, which is enough; 0 left is read as not in use.
        if (timeLeft > 0 && player.m_21205_().m_41779_() - timeLeft >= 10) {
            AbstractArrow arrow = new Arrow(f_19853_, player);
            arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 2.5F, 0);
            return Collections.singletonList(arrow);
        }

        return null;
    }
}
