// Stand-in for Kotlin's Unit (kotlin.Unit), under the invented name core.Done.
package core;

public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
