// Stand-in for the loader.
package net.minecraftforge.client.event;

public class InputEvent {
    /**
     * Forge's event also carries scan code and modifiers.
     */
    public record Key(int getKey, int getAction) {}
}
