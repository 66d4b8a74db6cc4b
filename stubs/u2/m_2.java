// Stand-in for Kotlin's listOf(vararg) (CollectionsKt), under the obfuscated name the app calls.
package u2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> o(T[] items) {
        return items.length > 0 ? Arrays.asList(items) : Collections.emptyList();
    }
}
