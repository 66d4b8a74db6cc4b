// Stand-in for Kotlin's ResultKt (createFailure, throwOnFailure), under the obfuscated name the app calls.
package r2;

public final class c_2 {
    private c_2() {
    }

    /** createFailure: a failure value (a core.Failure, so both vocabularies recognise it). */
    public static Object c(Throwable exception) {
        return new core.Failure(exception);
    }

    /** throwOnFailure: rethrows a failure's exception, unchecked. */
    public static void j(Object result) {
        if (result instanceof t2.i_2) {
            c_2.<RuntimeException>sneaky(((t2.i_2) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
