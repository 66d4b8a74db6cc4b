/*
 * Same shape as SegmentHeader: a final int offset and a final k_2 byte value.
 */
package app.zip;

import k3.k_2;

public final class SegmentFooter {
    public final int offset;
    public final k_2 data;

    public SegmentFooter(int offset, k_2 bytes) {
        this.offset = offset;
        this.data = bytes;
    }
}
