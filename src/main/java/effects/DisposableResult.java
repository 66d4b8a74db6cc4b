/*
 * What the running screen's pose effect leaves behind: on dispose it disconnects the socket and cancels its scope,
 * drops the detector's callbacks and closes its landmarker, and unbinds the camera.
 */
package effects;

import android.util.Log;

import app.network.PoseWebSocket;

import frames.FrameSource;

import pose.PoseDetector;

public final class DisposableResult implements EffectResult {
    public final Object scope;
    public final PoseWebSocket socket;
    public final PoseDetector detector;
    public final FrameSource frameSource;

    public DisposableResult(Object scope, PoseWebSocket socket, PoseDetector detector, FrameSource frameSource) {
        this.scope = scope;
        this.socket = socket;
        this.detector = detector;
        this.frameSource = frameSource;
    }

    @Override
    public void dispose() {
        try {
            socket.disconnect();
        } catch (Exception e) {
            Log.w("RunningScreen", "断开连接失败：" + e.getMessage(), e);
        }
        if (socket.scope instanceof U2.d_2) {
            ((U2.d_2) socket.scope).cancel();
        }
        detector.resultCallback = null;
        detector.errorCallback = null;
        if (detector.landmarker != null) {
            detector.landmarker.close();
            detector.landmarker = null;
        }
        if (frameSource.cameraProvider != null) {
            frameSource.cameraProvider.unbindAll();
        }
        frameSource.analysisExecutor.shutdown();
    }
}
