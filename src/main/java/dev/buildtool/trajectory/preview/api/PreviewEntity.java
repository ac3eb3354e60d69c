/*
 * Generic in the entity it simulates, so simulateShot takes only the kind initializeEntities
 * returns; the crossbow and trident previews return a null list when there is nothing to preview.
 */
package dev.buildtool.trajectory.preview.api;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Repeats the flight of what a held item releases, one tick per call.
 */
public interface PreviewEntity<T extends Entity> {
    /**
     * What the item would release now, or null for nothing.
     */
    List<T> initializeEntities(Player player, ItemStack associatedItem);

    void simulateShot(T simulatedEntity);
}
