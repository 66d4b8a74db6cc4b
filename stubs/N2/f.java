// Stand-in for Kotlin's Iterator.asSequence() sequence (kotlin.sequences), under the obfuscated name the app calls; kind 1 wraps an iterator.
package N2;

import java.util.Iterator;

public final class f implements Iterable {
    private final Object source;
    private final int kind;

    public f(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return kind == 1 ? (Iterator) source : ((Iterable) source).iterator();
    }
}
