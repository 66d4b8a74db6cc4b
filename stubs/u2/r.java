// Stand-in for Kotlin's CollectionsKt.addAll(dest, src), under the obfuscated name the app calls (source first).
package u2;

import java.util.Collection;

public final class r {
    private r() {
    }

    public static boolean t(Iterable source, Collection dest) {
        boolean changed = false;
        for (Object item : source) changed |= dest.add(item);
        return changed;
    }
}
