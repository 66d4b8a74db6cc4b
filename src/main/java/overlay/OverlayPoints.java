/*
 * Places landmark i of an overlay (interleaved normalised x, y) on the canvas: the packed Offset
 * (x * width, y * height).
 */
package overlay;

public final class OverlayPoints {
    public static long landmarkOffset(float[] overlay, k0.d_2 canvas, int i) {
        float x = overlay[2 * i] * canvas.width, y = overlay[2 * i + 1] * canvas.height;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
