// Stand-in for Kotlin's Intrinsics under the invented name: thin aliases of G2.k_2.
package checks;

public final class Logger {
    private Logger() {
    }

    public static void requireArg(Object value, String paramName) {
        G2.k_2.e(value, paramName);
    }

    public static boolean same(Object first, Object second) {
        return G2.k_2.a(first, second);
    }
}
