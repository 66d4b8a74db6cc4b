// Stand-in for Kotlin's CollectionsKt (joinToString, first) under the invented name: aliases of u2.l_2.
package collections;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return u2.l_2.B(items, separator, prefix, postfix, transform, mask);
    }

    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }
}
