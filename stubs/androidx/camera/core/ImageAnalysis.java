// Stand-in for CameraX's ImageAnalysis use case (androidx.camera.core.ImageAnalysis): each frame, scaled to the target
// resolution, goes to the analyzer on the analyzer's executor; while the analyzer still holds an unclosed image, new
// frames are dropped (keep-only-latest).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private final Size targetResolution;
    private final AtomicBoolean pending = new AtomicBoolean();
    private volatile Executor executor;
    private volatile Analyzer analyzer;

    private ImageAnalysis(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void deliver(Bitmap frame) {
        Analyzer target = analyzer;
        if (target == null || !pending.compareAndSet(false, true)) return;
        // The target resolution is forced by exact scaling, ignoring aspect ratio, whereas CameraX
        // treats it as a preference among supported sizes.
        Bitmap image = targetResolution == null ? frame
                : Bitmap.createScaledBitmap(frame, targetResolution.getWidth(), targetResolution.getHeight(), true);
        ImageProxy proxy = new ImageProxy() {
            @Override
            public Bitmap toBitmap() {
                return image.copy(Bitmap.Config.ARGB_8888, false);
            }

            @Override
            public ImageInfo getImageInfo() {
                return () -> 0;
            }

            @Override
            public void close() {
                pending.set(false);
            }
        };
        try {
            executor.execute(() -> target.analyze(proxy));
        } catch (RuntimeException rejected) {
            pending.set(false);
        }
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private Size targetResolution;

        public Builder setBackpressureStrategy(int strategy) {
            // The strategy is ignored: frames are always dropped while one image is unclosed,
            // which matches only CameraX's keep-only-latest.
            return this;
        }

        public Builder setTargetResolution(Size size) {
            targetResolution = size;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetResolution);
        }
    }
}
