// Stand-in for CameraX's ImageInfo (androidx.camera.core.ImageInfo).
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
