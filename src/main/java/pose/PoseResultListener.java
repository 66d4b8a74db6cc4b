/*
 * Receives each asynchronous landmarker result and clears the detector's busy flag so the next
 * frame can be submitted. It converts the returned landmarks into a fixed 33-slot PoseFrame and a
 * 66-value overlay array of interleaved x,y pairs. Slots with no data get the centre point 0.5,0.5
 * and zero visibility. The detector's mirrorX and hideLegs settings shape the overlay,
 * visibilities and flags. The outcome reaches the detector's resultCallback as a PoseResult.
 */
package pose;

import G2.k_2;

import app.pose.PoseResultHandler;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.core.TaskResult;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;

import java.util.List;

import model.PoseFrame;

public final class PoseResultListener implements OutputHandler.ResultListener {
    public final PoseDetector detector;

    public PoseResultListener(PoseDetector poseDetector) {
        this.detector = poseDetector;
    }

    @Override // com.google.mediapipe.tasks.core.OutputHandler.ResultListener
    public final void run(TaskResult taskResult, Object obj) {
        PoseDetector poseDetector = this.detector;
        PoseLandmarkerResult poseLandmarkerResult = (PoseLandmarkerResult) taskResult;
        MPImage image = (MPImage) obj;
        k_2.b(poseLandmarkerResult);
        k_2.b(image);
        // detectFrame drops every frame while busy is set, so clearing it first lets the next
        // frame be submitted; without it, detection would stop after one frame.
        poseDetector.busy = false;
        long currentTimeMillis = System.currentTimeMillis();
        List<List<NormalizedLandmark>> landmarks = poseLandmarkerResult.landmarks();
        k_2.d(landmarks, "landmarks(...)");
        // Takes one pose's landmark list from the result. A null or empty list means no pose was
        // found.
        List<NormalizedLandmark> list = (List) u2.l_2.x(landmarks);
        // With no pose, the callback gets a neutral frame: flags 0, every point at the centre,
        // zero depth and visibility, an empty overlay and a time of 0.
        if (list == null || list.isEmpty()) {
            PoseResultHandler poseResultHandler = poseDetector.resultCallback;
            if (poseResultHandler != null) {
                float[] xs = new float[33];
                for (int i = 0; i < 33; i++) {
                    xs[i] = 0.5f;
                }
                float[] ys = new float[33];
                for (int i = 0; i < 33; i++) {
                    ys[i] = 0.5f;
                }
                PoseFrame frame = new PoseFrame(0, xs, ys, new float[33], new float[33]);
                float[] overlay = new float[0];
                long timestampMs = poseDetector.lastTimestampMs;
                poseResultHandler.invoke(new PoseResult(frame, overlay, 0L, timestampMs));
                return;
            }
            return;
        }
        // Poses with fewer than 33 landmarks are padded with centre points, and landmarks beyond
        // index 32 are ignored.
        int min = Math.min(list.size(), 33);
        float[] xs = new float[33];
        float[] ys = new float[33];
        float[] zs = new float[33];
        float[] visibilities = new float[33];
        float[] overlay = new float[66];
        for (int i = 0; i < 33; i++) {
            if (i >= min) {
                xs[i] = 0.5f;
                ys[i] = 0.5f;
                zs[i] = 0.0f;
                visibilities[i] = 0.0f;
                int index = i * 2;
                overlay[index] = 0.5f;
                overlay[index + 1] = 0.5f;
            } else {
                NormalizedLandmark normalizedLandmark = list.get(i);
                float x = a.a_2.C(normalizedLandmark.x(), 0.0f, 1.0f);
                float y = a.a_2.C(normalizedLandmark.y(), 0.0f, 1.0f);
                float z = normalizedLandmark.z();
                // A landmark without a visibility value counts as fully visible.
                Object orElse = normalizedLandmark.visibility().orElse(Float.valueOf(1.0f));
                k_2.d(orElse, "orElse(...)");
                float visibility = a.a_2.C(((Number) orElse).floatValue(), 0.0f, 1.0f);
                // Landmarks from index 23 on belong to the lower body.
                boolean lowerBody = i >= 23 && i != 0;
                // With hideLegs on, lower-body points keep their coordinates but get visibility 0.
                if (poseDetector.hideLegs && lowerBody) {
                    visibility = 0.0f;
                }
                xs[i] = x;
                ys[i] = y;
                zs[i] = z;
                visibilities[i] = visibility;
                // Mirroring happens after xs is stored, so only the overlay is flipped and the
                // PoseFrame keeps raw coordinates. For example, x = 0.3 is drawn at 0.7.
                if (poseDetector.mirrorX) {
                    x = 1.0f - x;
                }
                int index = i * 2;
                overlay[index] = x;
                overlay[index + 1] = y;
            }
        }
        // Flag bits: 1 means mirrored, 4 means legs hidden, and 2 is set below when any point has
        // visibility under 0.5.
        int flags = poseDetector.mirrorX ? 1 : 0;
        if (poseDetector.hideLegs) {
            flags |= 4;
        }
        int i = 0;
        while (true) {
            if (i >= 33) {
                flags &= -3;
                break;
            } else if (visibilities[i] < 0.5f) {
                flags |= 2;
                break;
            } else {
                i++;
            }
        }
        PoseFrame frame = new PoseFrame(flags, xs, ys, zs, visibilities);
        PoseResultHandler poseResultHandler = poseDetector.resultCallback;
        if (poseResultHandler != null) {
            // The elapsed time is measured from the start of this callback, so it covers only the
            // conversion here, not the model's inference.
            poseResultHandler.invoke(new PoseResult(frame, overlay, System.currentTimeMillis() - currentTimeMillis, poseDetector.lastTimestampMs));
        }
    }
}
