// Stand-in for MediaPipe's NormalizedLandmark (com.google.mediapipe.tasks.components.containers.NormalizedLandmark).
package com.google.mediapipe.tasks.components.containers;

import java.util.Optional;

/**
 * There is no equals here, so landmarks with equal values compare unequal, unlike MediaPipe's
 * value class.
 */
public final class NormalizedLandmark {
    private final float x;
    private final float y;
    private final float z;
    private final Optional<Float> visibility;

    private NormalizedLandmark(float x, float y, float z, Optional<Float> visibility) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.visibility = visibility;
    }

    public static NormalizedLandmark create(float x, float y, float z, Optional<Float> visibility) {
        return new NormalizedLandmark(x, y, z, visibility);
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public float z() {
        return z;
    }

    public Optional<Float> visibility() {
        return visibility;
    }
}
