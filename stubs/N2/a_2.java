// Stand-in for Kotlin's ConstrainedOnceSequence (kotlin.sequences), under the obfuscated name the app calls.
package N2;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 implements Iterable {
    private final AtomicReference<Iterable> source;

    public a_2(Iterable source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator iterator() {
        Iterable sequence = source.getAndSet(null);
        if (sequence == null) throw new IllegalStateException("This sequence can be consumed only once.");
        return sequence.iterator();
    }
}
