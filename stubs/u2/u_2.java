// Stand-in for Kotlin's EmptyMap (kotlin.collections.EmptyMap), under the obfuscated name the app calls.
package u2;

import java.util.Collections;
import java.util.Map;

public final class u_2 {
    public static final Map d = Collections.emptyMap();

    private u_2() {
    }
}
