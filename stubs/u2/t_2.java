// Stand-in for Kotlin's EmptyList (kotlin.collections.EmptyList), under the obfuscated name the app calls.
package u2;

import java.util.Collections;
import java.util.List;

public final class t_2 {
    public static final List d = Collections.emptyList();

    private t_2() {
    }
}
