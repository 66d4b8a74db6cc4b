// Stand-in for Compose's TextUnitType.equals (androidx.compose.ui.unit) on packed types.
package app.color;

public final class ColorCompare {
    public static boolean matches(long a, long b) {
        return a == b;
    }
}
