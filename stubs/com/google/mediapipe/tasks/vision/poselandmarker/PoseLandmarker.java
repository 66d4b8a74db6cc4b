// Stand-in for MediaPipe's PoseLandmarker (com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker). No model
// runs: detectAsync finds the box of pixels that differ from the background (the top-left pixel's colour) and puts the
// 33 landmarks of a fixed standing figure into it (visibility 1); an image with no such pixels has no pose. Results and
// errors reach the registered listeners on the landmarker's own thread, as in LIVE_STREAM mode. Creating one needs the
// model asset to be readable, as the real one does.
package com.google.mediapipe.tasks.vision.poselandmarker;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.mediapipe.framework.image.BitmapExtractor;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PoseLandmarker implements AutoCloseable {
    /** The standing figure, facing the camera: x,y of landmarks 0..32 within the figure's box. */
    private static final float[] FIGURE = {
        0.50f, 0.06f, 0.53f, 0.04f, 0.55f, 0.04f, 0.57f, 0.04f, 0.47f, 0.04f, 0.45f, 0.04f, 0.43f, 0.04f,
        0.60f, 0.06f, 0.40f, 0.06f, 0.53f, 0.09f, 0.47f, 0.09f, 0.68f, 0.20f, 0.32f, 0.20f, 0.80f, 0.35f,
        0.20f, 0.35f, 0.88f, 0.48f, 0.12f, 0.48f, 1.00f, 0.52f, 0.00f, 0.52f, 0.95f, 0.53f, 0.05f, 0.53f,
        0.86f, 0.51f, 0.14f, 0.51f, 0.60f, 0.52f, 0.40f, 0.52f, 0.62f, 0.74f, 0.38f, 0.74f, 0.63f, 0.94f,
        0.37f, 0.94f, 0.62f, 0.97f, 0.38f, 0.97f, 0.68f, 1.00f, 0.32f, 1.00f};
    /** A pixel belongs to the figure when a colour channel differs from the background by more than this. */
    private static final int THRESHOLD = 32;

    private final PoseLandmarkerOptions options;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "pose-landmarker");
        t.setDaemon(true);
        return t;
    });

    private PoseLandmarker(PoseLandmarkerOptions options) {
        this.options = options;
    }

    public static PoseLandmarker createFromOptions(Context context, PoseLandmarkerOptions options) {
        String path = options.baseOptions.modelAssetPath;
        try (InputStream model = context.getAssets().open(path)) {
            model.read();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to open model asset " + path, e);
        }
        return new PoseLandmarker(options);
    }

    /**
     * timestampMs is ignored here, whereas MediaPipe's LIVE_STREAM mode needs each call's
     * timestamp to be greater than the last one's.
     */
    public void detectAsync(MPImage image, long timestampMs) {
        worker.execute(() -> {
            PoseLandmarkerResult result;
            try {
                result = new PoseLandmarkerResult(detect(BitmapExtractor.extract(image)));
            } catch (RuntimeException e) {
                if (options.errorListener != null) options.errorListener.onError(e);
                return;
            }
            if (options.resultListener != null) options.resultListener.run(result, image);
        });
    }

    /**
     * Stands in for MediaPipe's model run. The box grows to take in each differing pixel, and
     * landmark i sits at its FIGURE fraction of the box, divided by the image size. For example,
     * in a 100-pixel-wide image with a box from x=20 to x=59 (40 wide), a FIGURE x of 0.50 gives
     * (20 + 0.5 * 40) / 100 = 0.40.
     */
    private static List<List<NormalizedLandmark>> detect(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int bg = px[0];
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = px[y * w + x];
                if (Math.abs((p >> 16 & 255) - (bg >> 16 & 255)) > THRESHOLD || Math.abs((p >> 8 & 255) - (bg >> 8 & 255)) > THRESHOLD
                        || Math.abs((p & 255) - (bg & 255)) > THRESHOLD) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) return Collections.emptyList();
        List<NormalizedLandmark> pose = new ArrayList<>(33);
        for (int i = 0; i < 33; i++) {
            float x = (left + FIGURE[2 * i] * (right + 1 - left)) / w;
            float y = (top + FIGURE[2 * i + 1] * (bottom + 1 - top)) / h;
            // z is always 0 here, where MediaPipe gives each landmark a depth.
            pose.add(NormalizedLandmark.create(x, y, 0f, Optional.of(1f)));
        }
        return Collections.singletonList(pose);
    }

    @Override
    public void close() {
        worker.shutdownNow();
    }

    public static final class PoseLandmarkerOptions {
        final BaseOptions baseOptions;
        final OutputHandler.ResultListener<PoseLandmarkerResult, MPImage> resultListener;
        final ErrorListener errorListener;

        private PoseLandmarkerOptions(Builder b) {
            baseOptions = b.baseOptions;
            resultListener = b.resultListener;
            errorListener = b.errorListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        /** Running mode, pose count and confidence thresholds are taken as given: the stand-in finds one pose, live. */
        public static final class Builder {
            private BaseOptions baseOptions;
            private OutputHandler.ResultListener<PoseLandmarkerResult, MPImage> resultListener;
            private ErrorListener errorListener;

            public Builder setBaseOptions(BaseOptions value) {
                baseOptions = value;
                return this;
            }

            public Builder setRunningMode(RunningMode value) {
                return this;
            }

            public Builder setNumPoses(Integer value) {
                return this;
            }

            public Builder setMinPoseDetectionConfidence(Float value) {
                return this;
            }

            public Builder setMinPosePresenceConfidence(Float value) {
                return this;
            }

            public Builder setMinTrackingConfidence(Float value) {
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<PoseLandmarkerResult, MPImage> value) {
                resultListener = value;
                return this;
            }

            public Builder setErrorListener(ErrorListener value) {
                errorListener = value;
                return this;
            }

            public PoseLandmarkerOptions build() {
                return new PoseLandmarkerOptions(this);
            }
        }
    }
}
