// Stand-in for the game.
package net.minecraft.client.particle;

public class Particle {
    /**
     * Fixed here; the game's Particle moves each tick.
     */
    public final double x, y, z;
    public float red = 1, green = 1, blue = 1, size = 1;
    public boolean removed;

    public Particle(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_107253_(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }
    public Particle m_6569_(float scale) { size *= scale; return this; }
    public void m_107274_() { removed = true; }
}
