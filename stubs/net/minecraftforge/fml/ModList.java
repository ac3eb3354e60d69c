// Stand-in for the loader.
package net.minecraftforge.fml;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

/** The class path is the one mod file; its class annotations are its scan data. */
public class ModList {
    private static final ModList instance = new ModList();

    public static ModList get() { return instance; }

    public List<ModFileScanData> getAllScanData() {
        List<ModFileScanData.AnnotationData> annotations = new ArrayList<>();
        // Scans every class on the class path, libraries included, where Forge scans only mod
        // files.
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            for (ClassInfo type : scan.getAllClasses())
                for (AnnotationInfo annotation : type.getAnnotationInfo())
                    annotations.add(new ModFileScanData.AnnotationData(Type.getType("L" + annotation.getName().replace('.', '/') + ";"), type.getName()));
        }
        return List.of(new ModFileScanData(annotations));
    }
}
