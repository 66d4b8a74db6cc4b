// Stand-in for androidx.collection's LongSparseArray: keys sorted in [0, size), removed slots hold Sentinel.REMOVED
// and set dirty until put compacts them.
package app.collection;

import app.search.BinarySearch;

/**
 * Only put is offered here; nothing in this class marks a slot removed or sets dirty.
 */
public final class LongSparseMap {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean dirty;

    public LongSparseMap(int capacity) {
        keys = new long[capacity];
        values = new Object[capacity];
    }

    // Kotlin's default-argument constructor: capacity 10.
    public LongSparseMap(Object defaultMarker) {
        this(10);
    }

    private void compact() {
        int live = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != Sentinel.REMOVED) {
                keys[live] = keys[i];
                values[live++] = values[i];
            }
        }
        for (int i = live; i < size; i++) {
            values[i] = null;
        }
        size = live;
        dirty = false;
    }

    public void put(long key, Object value) {
        int index = BinarySearch.search(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (index < size && values[index] == Sentinel.REMOVED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        if (dirty && size >= keys.length) {
            compact();
            index = ~BinarySearch.search(keys, size, key);
        }
        if (size >= keys.length) {
            // Growth doubles the size here, with a minimum of 4, where androidx rounds size plus
            // one up to its ideal array size.
            int capacity = Math.max(size * 2, 4);
            keys = java.util.Arrays.copyOf(keys, capacity);
            values = java.util.Arrays.copyOf(values, capacity);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }
}
