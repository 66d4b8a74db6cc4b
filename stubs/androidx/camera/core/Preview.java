// Stand-in for CameraX's Preview use case (androidx.camera.core.Preview): frames go to its surface provider.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    private volatile SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    @Override
    public void deliver(Bitmap frame) {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) provider.show(frame);
    }

    /** Where preview frames are drawn (a PreviewView's). */
    public interface SurfaceProvider {
        void show(Bitmap frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
