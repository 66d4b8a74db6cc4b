/*
 * Immutable pair of an int offset and a k_2 byte value; both fields are final.
 */
package app.zip;

import k3.k_2;

public final class SegmentHeader {
    public final int offset;
    public final k_2 data;

    public SegmentHeader(int offset, k_2 bytes) {
        this.offset = offset;
        this.data = bytes;
    }
}
