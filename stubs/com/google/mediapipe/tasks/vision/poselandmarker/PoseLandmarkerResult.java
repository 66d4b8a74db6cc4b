// Stand-in for MediaPipe's PoseLandmarkerResult (com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult).
package com.google.mediapipe.tasks.vision.poselandmarker;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.TaskResult;

import java.util.List;

/**
 * Only normalised landmarks here; MediaPipe's result also has world landmarks and a timestamp.
 */
public final class PoseLandmarkerResult implements TaskResult {
    private final List<List<NormalizedLandmark>> landmarks;

    PoseLandmarkerResult(List<List<NormalizedLandmark>> landmarks) {
        this.landmarks = landmarks;
    }

    public List<List<NormalizedLandmark>> landmarks() {
        return landmarks;
    }
}
