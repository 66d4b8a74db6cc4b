// Stand-in for kotlinx.coroutines' StateFlowKt.MutableStateFlow, under the obfuscated name the app calls.
package S2;

public final class v_2 {
    private v_2() {
    }

    public static F_2 b(Object initial) {
        return new F_2(initial);
    }
}
