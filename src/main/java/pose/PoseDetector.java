/*
 * Feeds camera frames one at a time to a MediaPipe PoseLandmarker running asynchronously.
 * detectFrame turns an ImageProxy into a bitmap, rotates it if needed, wraps it as an MPImage,
 * forces a strictly increasing timestamp and sets busy before calling detectAsync.
 * PoseResultListener clears busy when the result arrives. Frames are ignored until landmarker is
 * assigned. mirrorX and hideLegs are volatile, so writes to them become visible to other threads.
 */
package pose;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import app.pose.OverlayAction;
import app.pose.PoseResultHandler;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker;

import t2.k_2;

public final class PoseDetector {
    public final k_2 abiList;
    public volatile boolean hideLegs;
    public long lastTimestampMs;
    public OverlayAction errorCallback;
    public PoseResultHandler resultCallback;
    public PoseLandmarker landmarker;
    public boolean busy;
    public final Context context;
    public volatile boolean mirrorX;

    public PoseDetector(Context context) {
        G2.k_2.e(context, "context");
        this.context = context;
        this.abiList = r1.a_2.j(new AbiListLoader(this, 0));
        // Overlay mirroring is on by default.
        this.mirrorX = true;
    }

    public final void detectFrame(ImageProxy imageProxy, long timestampMs, int rotation) {
        G2.k_2.e(imageProxy, "imageProxy");
        PoseLandmarker poseLandmarker = this.landmarker;
        if (poseLandmarker == null) {
            return;
        }
        // Only one frame may be in flight; frames arriving meanwhile are dropped, not queued.
        if (this.busy) {
            return;
        }
        try {
            Bitmap bitmap = imageProxy.toBitmap();
            G2.k_2.d(bitmap, "toBitmap(...)");
            // rotation is in degrees, as Matrix.postRotate expects.
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                G2.k_2.d(rotatedBitmap, "createBitmap(...)");
                // createBitmap can return the source itself, so the original is recycled only when
                // a new bitmap was made.
                if (rotatedBitmap != bitmap) {
                    bitmap.recycle();
                }
                bitmap = rotatedBitmap;
            }
            MPImage image = new BitmapImageBuilder(bitmap).build();
            G2.k_2.d(image, "build(...)");
            // Timestamps handed to the landmarker must keep increasing.
            long previousTimestampMs = this.lastTimestampMs;
            // For example, with a last timestamp of 100, an incoming 100 or 90 is sent as 101.
            if (timestampMs <= previousTimestampMs) {
                timestampMs = 1 + previousTimestampMs;
            }
            this.lastTimestampMs = timestampMs;
            // busy is set only once submission is about to happen. If detectAsync or anything
            // before it throws, the catch clears it again so later frames are not blocked.
            this.busy = true;
            poseLandmarker.detectAsync(image, timestampMs);
        } catch (Throwable e) {
            this.busy = false;
            Log.w("PoseDetector", "提交帧失败：" + e.getMessage(), e);
        }
    }
}
