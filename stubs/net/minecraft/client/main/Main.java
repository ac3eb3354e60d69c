// Stand-in for the game.
package net.minecraft.client.main;

import dev.buildtool.trajectory.preview.ClientModSetup;
import dev.buildtool.trajectory.preview.Events;
import dev.buildtool.trajectory.preview.TrajectoryPreview;
import java.util.ArrayList;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;

/** Starts the mod, puts the item in hand and prints one frame's particles. */
public class Main {
    /** Arguments: item class name, ticks in use, pitch, yaw. */
    public static void main(String[] args) throws ReflectiveOperationException {
        // Unlike the game's Main, which launches the client, this only draws one frame.
        new TrajectoryPreview();
        ClientModSetup.registerKeyMappings(new RegisterKeyMappingsEvent(new ArrayList<>()));
        hold((Item) Class.forName("net.minecraft.world.item." + args[0]).getConstructor().newInstance(), Integer.parseInt(args[1]), Float.parseFloat(args[2]), Float.parseFloat(args[3]));
        Events.drawTrajectory(new RenderGuiOverlayEvent.Post());
        for (Particle p : Minecraft.m_91087_().f_91061_.particles)
            System.out.printf("%.2f %.2f %.2f  colour %.2f %.2f %.2f  size %.2f%n", p.x, p.y, p.z, p.red, p.green, p.blue, p.size);
    }

    /** The player on the ground at 0 64 0; a null item: an empty hand. */
    public static LocalPlayer hold(Item item, int ticks, float pitch, float yaw) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_ = new LocalPlayer(new Level());
        player.mainHand = item == null ? ItemStack.f_41583_ : new ItemStack(item);
        // hold has no match in the game's Main; ticks becomes time left, so 72000 minus it gives
        // ticks back, and 0 means not in use.
        player.useItemRemaining = ticks > 0 ? player.mainHand.m_41779_() - ticks : 0;
        player.m_6034_(0, 64, 0);
        player.m_146926_(pitch);
        player.m_146922_(yaw);
        minecraft.f_91061_.particles.clear();
        return player;
    }
}
