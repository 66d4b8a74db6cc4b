/*
 * The 35 bones of the 33-point pose topology, as (start, end) landmark index pairs.
 */
package landmark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Skeleton {
    /**
     * Each bone takes two entries, a start index then an end index, so the array's length must
     * stay even and every index must be below 33.
     */
    private static final int[] PAIRS = {0, 1, 1, 2, 2, 3, 3, 7, 0, 4, 4, 5, 5, 6, 6, 8, 9, 10, 11, 12, 11, 13, 13, 15, 15, 17,
        15, 19, 15, 21, 17, 19, 12, 14, 14, 16, 16, 18, 16, 20, 16, 22, 18, 20, 11, 23, 12, 24, 23, 24, 23, 25, 24, 26,
        25, 27, 26, 28, 27, 29, 28, 30, 29, 31, 30, 32, 27, 31, 28, 32};
    public static final List<t2.g_2> connections;

    static {
        List<t2.g_2> bones = new ArrayList<>();
        for (int i = 0; i < PAIRS.length; i += 2) bones.add(new t2.g_2(PAIRS[i], PAIRS[i + 1]));
        // Read-only, so every caller shares one list; add or remove throws
        // UnsupportedOperationException.
        connections = Collections.unmodifiableList(bones);
    }
}
