// Stand-in for Kotlin's Unit (kotlin.Unit), under the obfuscated name the app calls.
package t2;

public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
