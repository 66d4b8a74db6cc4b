// Stand-in for androidx.collection's ContainerHelpers.binarySearch: the key's index, or ~insertion point when absent.
package app.search;

import java.util.Arrays;

public final class BinarySearch {
    public static int search(long[] keys, int size, long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }
}
