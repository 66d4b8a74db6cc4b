// Stand-in for Compose's TextUnit helpers (androidx.compose.ui.unit): the type bits and the float value of a packed unit.
package app.color;

public final class ColorSpaceInfo {
    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
