// Stand-in for Kotlin's not-null check of a built value (Intrinsics.checkNotNullExpressionValue), under the invented name.
package app.log;

public final class Logger {
    private Logger() {
    }

    public static void log(String value) {
        G2.k_2.d(value, "message");
    }
}
