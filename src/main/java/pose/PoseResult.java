/*
 * Holds one processed frame: the PoseFrame, the overlay of interleaved x,y points, the processing
 * time in milliseconds and the frame's timestamp. equals, hashCode and toString take the overlay's
 * contents into account rather than its identity, as far as Arrays.hashCode and Arrays.toString
 * show.
 */
package pose;

import G2.k_2;

import java.util.Arrays;

import app.ui.d0_2;

import model.PoseFrame;

public final class PoseResult {
    public final PoseFrame frame;
    public final long inferenceMs;
    public final float[] overlay;
    public final long timestampMs;

    public PoseResult(PoseFrame frame, float[] overlay, long inferenceMs, long timestampMs) {
        this.frame = frame;
        this.overlay = overlay;
        this.inferenceMs = inferenceMs;
        this.timestampMs = timestampMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoseResult)) {
            return false;
        }
        PoseResult poseResult = (PoseResult) obj;
        // All four fields take part in equality, so a new field must be added both here and in
        // hashCode.
        if (k_2.a(this.frame, poseResult.frame) && k_2.a(this.overlay, poseResult.overlay) && this.inferenceMs == poseResult.inferenceMs && this.timestampMs == poseResult.timestampMs) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses Arrays.hashCode, so two results with equal overlay contents hash alike even when
        // they are different arrays.
        return Long.hashCode(this.timestampMs) + d0_2.c(this.inferenceMs, (Arrays.hashCode(this.overlay) + (this.frame.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.overlay);
        return "PoseResult(frame=" + this.frame + ", overlay=" + arrays + ", inferenceMs=" + this.inferenceMs + ", timestampMs=" + this.timestampMs + ")";
    }
}
