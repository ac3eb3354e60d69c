// Stand-in for the game.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleEngine {
    public final List<Particle> particles = new ArrayList<>();

    /**
     * Type and speeds are ignored here, unlike the game's engine.
     */
    public Particle m_107370_(Object type, double x, double y, double z, double dx, double dy, double dz) {
        Particle particle = new Particle(x, y, z);
        particles.add(particle);
        return particle;
    }
}
