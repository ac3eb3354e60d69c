/*
 * Builds the single arrow a charged crossbow would release, and leaves its tick-by-tick flight to
 * the simulateShot it inherits through BowArrowPreview.
 */
package dev.buildtool.trajectory.preview;

import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A loaded crossbow's arrow, which flies as a bow's does.
 */
public class CrossbowArrowPreview extends BowArrowPreview {
    public CrossbowArrowPreview(Level level) {
        super(level);
    }

    @Override
    public List<AbstractArrow> initializeEntities(Player player, ItemStack associatedItem) {
        // An unloaded crossbow shoots nothing.
        if (!CrossbowItem.m_40932_(associatedItem)) return null;
        AbstractArrow arrow = new Arrow(f_19853_, player);
        // The launch follows the player's pitch and yaw with no added angle and no spread, at a
        // fixed speed of 3.15 whatever the use time.
        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3.15F, 0);
        return Collections.singletonList(arrow);
    }
}
