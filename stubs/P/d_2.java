// Stand-in for Compose runtime's state factories (mutableStateOf), under the obfuscated name the app calls.
package P;

public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(initial, policy). */
    public static j0_2 I(Object initial, W_2 policy) {
        return new j0_2(initial, policy);
    }
}
