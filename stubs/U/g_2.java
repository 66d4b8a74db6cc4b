// Stand-in for Kotlin's Enumeration.iterator() adapter (kotlin.collections.CollectionsKt__IteratorsJVMKt), under the obfuscated name the app calls.
package U;

import java.util.Enumeration;
import java.util.Iterator;

public final class g_2 implements Iterator {
    private final Enumeration source;

    public g_2(Enumeration source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasMoreElements();
    }

    @Override
    public Object next() {
        return source.nextElement();
    }
}
