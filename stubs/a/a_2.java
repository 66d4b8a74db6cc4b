// Stand-in for Kotlin's RangesKt (coerceIn, coerceAtLeast), CloseableKt.closeFinally and a state-setting outline, under the obfuscated name the app calls.
package a;

import java.io.Closeable;

public final class a_2 {
    private a_2() {
    }

    private static IllegalArgumentException empty(Object min, Object max) {
        return new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    public static long E(long value, long min, long max) {
        if (min > max) throw empty(min, max);
        return value < min ? min : value > max ? max : value;
    }

    public static int D(int value, int min, int max) {
        if (min > max) throw empty(min, max);
        return value < min ? min : value > max ? max : value;
    }

    public static float C(float value, float min, float max) {
        if (min > max) throw empty(min, max);
        return value < min ? min : value > max ? max : value;
    }

    public static double B(double value, double min, double max) {
        if (min > max) throw empty(min, max);
        return value < min ? min : value > max ? max : value;
    }

    /** coerceAtLeast. */
    public static long z(long value, long min) {
        return value < min ? min : value;
    }

    /** closeFinally: close, adding a close failure to cause when there is one. */
    public static void x(Closeable closeable, Throwable cause) {
        try {
            // A null closeable makes close() throw NullPointerException here, unlike Kotlin's
            // closeFinally, which does nothing when the receiver is null.
            closeable.close();
        } catch (Throwable closeError) {
            if (cause == null) r2.c_2.j(new t2.i_2(closeError));
            else cause.addSuppressed(closeError);
        }
    }

    /** state.setValue(Boolean.valueOf(value)). */
    public static void j(P.c0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
