/*
 * Handles landmarker runtime errors. Each one is logged, and its message goes to the detector's
 * errorCallback when one is set; a fixed text is used if the exception has no message.
 */
package pose;

import android.util.Log;

import app.pose.OverlayAction;

import com.google.mediapipe.tasks.core.ErrorListener;

public final class PoseErrorListener implements ErrorListener {
    public final PoseDetector detector;

    public PoseErrorListener(PoseDetector poseDetector) {
        this.detector = poseDetector;
    }

    @Override // com.google.mediapipe.tasks.core.ErrorListener
    public final void onError(RuntimeException runtimeException) {
        Log.e("PoseDetector", "推理错误：" + runtimeException.getMessage());
        OverlayAction overlayAction = this.detector.errorCallback;
        if (overlayAction != null) {
            String message = runtimeException.getMessage();
            if (message == null) {
                message = "推理错误";
            }
            overlayAction.invoke(message);
        }
    }
}
