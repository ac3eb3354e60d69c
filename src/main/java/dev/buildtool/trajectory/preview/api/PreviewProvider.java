/*
 * Returns a class rather than an instance, so creating the PreviewEntity is left to the caller;
 * TrajectoryPreview keeps the scanned implementations in previewProviders.
 */
package dev.buildtool.trajectory.preview.api;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * Names the preview class for an item, or null for items it does not know; mark implementations
 * with {@link TrajectoryPlugin}.
 */
public interface PreviewProvider {
    Class<? extends PreviewEntity<? extends Entity>> getPreviewEntityFor(Player player, Item shootable);
}
