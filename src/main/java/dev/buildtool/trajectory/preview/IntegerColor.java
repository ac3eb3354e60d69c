/*
 * Reads each channel by shifting and masking, so 0xFF8000 gives red 255, green 128 and blue 0.
 */
package dev.buildtool.trajectory.preview;

/**
 * A colour packed as 0xRRGGBB, each part from 0 to 255.
 */
public record IntegerColor(int rgb) {
    public int getRed() {
        return rgb >> 16 & 0xFF;
    }

    public int getGreen() {
        return rgb >> 8 & 0xFF;
    }

    public int getBlue() {
        return rgb & 0xFF;
    }
}
