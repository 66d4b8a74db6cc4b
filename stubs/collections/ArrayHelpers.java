// Stand-in for Kotlin's ArraysKt.toList under the invented name.
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List toList(Object[] items) {
        switch (items.length) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(items[0]);
            default:
                return new ArrayList(Arrays.asList(items));
        }
    }
}
