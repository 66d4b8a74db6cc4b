// Stand-in for Kotlin's Result helpers (kotlin.Result.exceptionOrNull), under the obfuscated name the app calls.
package t2;

public final class j_2 {
    private j_2() {
    }

    /** exceptionOrNull: the failure's exception, else null. */
    public static Throwable a(Object result) {
        return result instanceof i_2 ? ((i_2) result).exception : null;
    }
}
