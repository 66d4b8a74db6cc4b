// Stand-in for Kotlin's CollectionsKt (firstOrNull, joinToString, take, toList, toMutableList), under the obfuscated name the app calls.
package u2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    /** firstOrNull. */
    public static Object x(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** joinToString$default: mask bit 0 = default separator ", ", bits 1/2 = empty prefix/postfix, bit 5 = no transform. */
    public static String B(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // There are no limit or truncated arguments, so mask bits 3 and 4 mean nothing and, unlike
        // Kotlin, the result is never cut short.
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) sb.append(separator);
            if (transform != null) item = ((F2.c_2) transform).invoke(item);
            if (item instanceof CharSequence) sb.append((CharSequence) item);
            else if (item instanceof Character) sb.append(((Character) item).charValue());
            else sb.append(String.valueOf(item));
        }
        return sb.append(postfix).toString();
    }

    /** take(n), with n first. */
    public static List H(int n, List list) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        // This always returns a new ArrayList, where Kotlin's take gives emptyList() for zero.
        return new ArrayList(list.subList(0, Math.min(n, list.size())));
    }

    /** toList. */
    public static Object J(Iterable items) {
        List copy = new ArrayList();
        for (Object item : items) copy.add(item);
        return copy;
    }

    /** toMutableList. */
    public static ArrayList K(Collection items) {
        return new ArrayList(items);
    }
}
