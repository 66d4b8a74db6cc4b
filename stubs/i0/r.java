// Stand-in for Compose's Color, under the obfuscated name the app calls: b is Color.Black, b(color, alpha) is
// copy(alpha = ...); colours are packed with the sRGB ARGB in the high 32 bits.
package i0;

public final class r {
    public static final long b = 0xFF000000L << 32;

    public static long b(long color, float alpha) {
        long a = Math.round(Math.max(0, Math.min(1, alpha)) * 255);
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }
}
