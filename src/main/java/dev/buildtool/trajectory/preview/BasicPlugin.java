/*
 * Picks the preview entity class that should simulate a shot for the item a player holds, by
 * testing the item against a fixed chain of item types. Events asks each provider in
 * TrajectoryPreview.previewProviders in turn and uses the first class that is not null, building
 * it through reflection.
 */
package dev.buildtool.trajectory.preview;

import dev.buildtool.trajectory.preview.api.PreviewEntity;
import dev.buildtool.trajectory.preview.api.PreviewProvider;
import dev.buildtool.trajectory.preview.api.TrajectoryPlugin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.EnderpearlItem;
import net.minecraft.world.item.ExperienceBottleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.LingeringPotionItem;
import net.minecraft.world.item.SnowballItem;
import net.minecraft.world.item.SplashPotionItem;
import net.minecraft.world.item.TridentItem;

@TrajectoryPlugin
public class BasicPlugin implements PreviewProvider {
    @Override
    public Class<? extends PreviewEntity<? extends Entity>> getPreviewEntityFor(Player player, Item shootable) {
        // The checks run top to bottom and the first match returns, so an item that passes more
        // than one instanceof test gets the earlier class.
        if (shootable instanceof BowItem) return BowArrowPreview.class;
        if (shootable instanceof CrossbowItem) return CrossbowArrowPreview.class;
        if (
                shootable instanceof SnowballItem ||
                        shootable instanceof SplashPotionItem ||
                        shootable instanceof LingeringPotionItem ||
                        shootable instanceof ExperienceBottleItem ||
                        shootable instanceof EggItem ||
                        shootable instanceof EnderpearlItem
        ) return ThrowablePreview.class;
        if (shootable instanceof TridentItem) return TridentPreview.class;
        // Any other item gets null, and so does a null item because every instanceof test is then
        // false. Events treats null as a cue to ask the next provider.
        return null;
    }
}
