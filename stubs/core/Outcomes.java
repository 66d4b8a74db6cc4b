// Stand-in for Kotlin's Result.exceptionOrNull under the invented name: alias of t2.j_2.a.
package core;

public final class Outcomes {
    private Outcomes() {
    }

    public static Throwable exceptionOf(Object result) {
        return t2.j_2.a(result);
    }
}
