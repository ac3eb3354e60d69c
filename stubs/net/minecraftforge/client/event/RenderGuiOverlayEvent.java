// Stand-in for the loader.
package net.minecraftforge.client.event;

public class RenderGuiOverlayEvent {
    public static class Post extends RenderGuiOverlayEvent {}
}
