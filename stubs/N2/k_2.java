// Stand-in for Kotlin's SequencesKt.toMutableList, under the obfuscated name the app calls.
package N2;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static List V(Iterable sequence) {
        List list = new ArrayList();
        for (Object item : sequence) list.add(item);
        return list;
    }
}
