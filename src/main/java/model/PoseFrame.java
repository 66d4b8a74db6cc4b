/*
 * One streamed pose: 33 landmarks as normalised x, y, z and visibility, plus flag bits (1 mirrored, 2 some visibility
 * under 0.5, 4 legs hidden) that go into byte 3 of the 239-byte frame.
 */
package model;

import java.util.Arrays;

public final class PoseFrame {
    public final int flags;
    public final float[] xs;
    public final float[] ys;
    public final float[] zs;
    public final float[] visibility;

    public PoseFrame(int flags, float[] xs, float[] ys, float[] zs, float[] visibility) {
        this.flags = flags;
        this.xs = xs;
        this.ys = ys;
        this.zs = zs;
        this.visibility = visibility;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PoseFrame)) return false;
        PoseFrame f = (PoseFrame) o;
        return flags == f.flags && Arrays.equals(xs, f.xs) && Arrays.equals(ys, f.ys) && Arrays.equals(zs, f.zs)
                && Arrays.equals(visibility, f.visibility);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(new Object[] {flags, xs, ys, zs, visibility});
    }

    @Override
    public String toString() {
        return "PoseFrame(flags=" + flags + ", xs=" + Arrays.toString(xs) + ", ys=" + Arrays.toString(ys) + ", zs="
                + Arrays.toString(zs) + ", visibility=" + Arrays.toString(visibility) + ")";
    }
}
