// Stand-in for Kotlin's ArraysKt.joinToString (all defaults), under the obfuscated name the app calls.
package u2;

import java.util.Arrays;

public final class k_2 {
    private k_2() {
    }

    public static String A(Object[] items) {
        return l_2.B(Arrays.asList(items), null, null, null, null, 63);
    }
}
