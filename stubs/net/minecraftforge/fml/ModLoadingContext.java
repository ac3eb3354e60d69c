// Stand-in for the loader.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext instance = new ModLoadingContext();

    public static ModLoadingContext get() { return instance; }
    /**
     * Does nothing, unlike Forge, which registers the config.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {}
}
