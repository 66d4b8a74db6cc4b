// Stand-in for Compose runtime's state factories (mutableStateOf), Updater.set and updateChangedFlags, under the obfuscated
// name the app calls.
package P;

public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(initial, policy). */
    public static j0_2 I(Object initial, W_2 policy) {
        return new j0_2(initial, policy);
    }

    /** Compose's Updater.set: applies value to the composer's current node through setter (y0.i_2). */
    public static void P(y0.h_2 setter, p_2 c, Object value) {
        c.set(setter, value);
    }

    /** Compose's updateChangedFlags: each 3-bit slot that says Different becomes Same. */
    public static int S(int flags) {
        int low = flags & 0x12492492, high = flags & (0x12492492 << 1);
        return (flags & ~(0x12492492 | (0x12492492 << 1))) | low | (high >> 1) | ((low << 1) & high);
    }
}
