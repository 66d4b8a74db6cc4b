// Stand-in for Kotlin's Unit (kotlin.Unit), under the invented name lang.VoidResult.
package lang;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
