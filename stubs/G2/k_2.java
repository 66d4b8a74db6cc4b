// Stand-in for Kotlin's null-check intrinsics (kotlin.jvm.internal.Intrinsics), under the obfuscated name the app calls.
package G2;

public final class k_2 {
    private k_2() {
    }

    /** areEqual: equals with nulls; arrays compare by identity. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** checkNotNull. */
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** checkNotNullExpressionValue. */
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** checkNotNullParameter. */
    public static void e(Object value, String paramName) {
        if (value == null) {
            StackTraceElement[] trace = new Throwable().getStackTrace();
            String method = trace.length > 1 ? trace[1].getClassName() + "." + trace[1].getMethodName() : "?";
            throw new NullPointerException("Parameter specified as non-null is null: method " + method + ", parameter " + paramName);
        }
    }
}
