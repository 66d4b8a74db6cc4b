// Stand-in for CameraX's UseCase (androidx.camera.core.UseCase): what a bound camera feeds its frames to.
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    /** Called on the camera's thread with each frame while the use case is bound. */
    public abstract void deliver(Bitmap frame);
}
