// Stand-in for Kotlin's CollectionsKt.throwIndexOverflow under the invented name.
package collections;

public final class Indexes {
    private Indexes() {
    }

    public static void overflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
