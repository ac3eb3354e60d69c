// Stand-in for the loader.
package net.minecraftforge.fml.config;

public class ModConfig {
    /**
     * Only CLIENT; Forge also has COMMON and SERVER.
     */
    public enum Type { CLIENT }
}
