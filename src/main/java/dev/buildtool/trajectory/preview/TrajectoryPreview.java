/*
 * Runs when the loader constructs the mod. It defines the three client settings and keeps their
 * handles in static fields for other classes to read. It then instantiates every class annotated
 * with TrajectoryPlugin across the loaded mods' scan data.
 */
package dev.buildtool.trajectory.preview;

import dev.buildtool.trajectory.preview.api.PreviewProvider;
import dev.buildtool.trajectory.preview.api.TrajectoryPlugin;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

/**
 * Registers the client settings and creates every preview provider marked with
 * {@link TrajectoryPlugin} in the loaded mods.
 */
@Mod("trajectory")
public class TrajectoryPreview {
    /**
     * Providers are appended in scan order and never cleared here, so constructing this class
     * twice lists every provider twice.
     */
    static final List<PreviewProvider> previewProviders = new ArrayList<>();
    static ForgeConfigSpec.ConfigValue<Integer> trajectoryStart;
    static ForgeConfigSpec.ConfigValue<String> firstColor;
    static ForgeConfigSpec.ConfigValue<String> secondColor;

    public TrajectoryPreview() {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Whole blocks near the player that are left undrawn.
        trajectoryStart = builder.define("trajectoryStart", 3);
        // Hex RRGGBB, alternating along the path.
        firstColor = builder.define("firstColor", "FF0000");
        secondColor = builder.define("secondColor", "FFFFFF");
        // Registered as a client config, so each player's values are local and not taken from a
        // server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, builder.build());

        for (ModFileScanData scanData : ModList.get().getAllScanData()) {
            for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations()) {
                if (annotation.annotationType().equals(Type.getType(TrajectoryPlugin.class))) {
                    try {
                        // A plugin needs a public no-argument constructor. A missing class or
                        // constructor is printed and skipped, but a class that is not a
                        // PreviewProvider throws ClassCastException, which is not caught.
                        previewProviders.add((PreviewProvider) Class.forName(annotation.memberName()).getConstructor().newInstance());
                    } catch (ReflectiveOperationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
