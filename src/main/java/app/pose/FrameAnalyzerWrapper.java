/*
 * Adapter that passes each camera frame to PoseDetector.detectFrame with the current uptime as the
 * timestamp and the frame's rotation degrees. It logs detection failures instead of propagating
 * them and closes the frame afterwards.
 */
package app.pose;

import android.os.SystemClock;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import pose.PoseDetector;

public final class FrameAnalyzerWrapper {
    public final PoseDetector analyzer;

    public FrameAnalyzerWrapper(PoseDetector analyzer) {
        this.analyzer = analyzer;
    }

    public final void analyze(ImageProxy imageProxy) {
        PoseDetector poseDetector = this.analyzer;
        G2.k_2.e(imageProxy, "imageProxy");
        try {
            poseDetector.detectFrame(imageProxy, SystemClock.uptimeMillis(), imageProxy.getImageInfo().getRotationDegrees());
        } catch (Throwable e) {
            try {
                Log.w("RunningScreen", "分析帧失败：" + e.getMessage(), e);
            } catch (Throwable th) {
                // Only if logging itself throws is the frame closed here and that error rethrown,
                // which skips the close below.
                try {
                    imageProxy.close();
                } catch (Throwable th2) { r2.c_2.c(th2); }
                throw th;
            }
        }
        // 无论分析成功与否都关闭帧
        try {
            imageProxy.close();
        } catch (Throwable e) { r2.c_2.c(e); }
    }
}
