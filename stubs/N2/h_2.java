// Stand-in for Kotlin's TransformingSequence (Sequence.map), under the obfuscated name the app calls.
package N2;

import java.util.Iterator;

public final class h_2 implements Iterable {
    private final Iterable source;
    private final F2.c_2 transform;

    public h_2(Iterable source, F2.c_2 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return transform.invoke(items.next());
            }
        };
    }
}
