// Stand-in for the game.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    /**
     * Ignores the entity; the game's packet copies its data.
     */
    public ClientboundAddEntityPacket(Entity entity) {}
}
