// Stand-in for the loader.
package net.minecraftforge.forgespi.language;

import java.util.List;
import org.objectweb.asm.Type;

public record ModFileScanData(List<AnnotationData> getAnnotations) {
    /**
     * Lacks Forge's target type, class and annotation values.
     */
    public record AnnotationData(Type annotationType, String memberName) {}
}
