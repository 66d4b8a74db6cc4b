// Stand-in for CameraX's ImageProxy (androidx.camera.core.ImageProxy): one camera frame handed to an analyzer.
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy extends AutoCloseable {
    Bitmap toBitmap();

    ImageInfo getImageInfo();

    @Override
    void close();
}
