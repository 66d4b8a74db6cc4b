// Stand-in for R8-outlined Compose/Kotlin helpers, under the obfuscated name the app calls: f is the key-hash tail of
// Updater.set, c a data-class hashCode step.
package app.ui;

public final class d0_2 {
    public static void f(int hash, P.p_2 c, int value, y0.h_2 setter) {
        c.set(setter, Integer.valueOf(value));
    }

    public static int c(long v, int acc, int mul) {
        return (acc + Long.hashCode(v)) * mul;
    }
}
