// Stand-in for Compose's Color.Black under the invented name graphics.Shades (packed: sRGB ARGB in the high 32 bits).
package graphics;

public final class Shades {
    public static final long BASE = 0xFF000000L << 32;
}
