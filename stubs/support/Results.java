// Stand-in for Kotlin's ResultKt under the invented name: aliases of r2.c_2.
package support;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return r2.c_2.c(exception);
    }

    public static void throwOnFailure(Object result) {
        r2.c_2.j(result);
    }
}
