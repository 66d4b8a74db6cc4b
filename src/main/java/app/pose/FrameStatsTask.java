/*
 * Posted by PoseResultHandler for each pose result. It publishes the inference time, pose
 * presence, landmarks and confidences into state, streams the frame over the WebSocket, and counts
 * frames to derive a frames-per-second figure about once per second. At each rollover it also
 * sends a stats JSON message with fps, dropped-frame count, latency and mean confidence. Send
 * failures are logged or caught, so they never stop the counting.
 */
package app.pose;

import P.I_2;
import P.V0;
import P.c0_2;
import app.network.PoseWebSocket;
import app.network.StreamStatus;
import landmark.PoseFrame;
import pose.PoseResult;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONObject;

public final class FrameStatsTask implements Runnable {
    public final c0_2 confidencesState;
    public final PoseWebSocket webSocket;
    public final c0_2 timestamp;
    public final c0_2 landmarksState;
    public final c0_2 fpsState;
    public final PoseResult result;
    public final c0_2 droppedState;
    public final c0_2 lastFrameTime;
    public final c0_2 frameCount;
    public final c0_2 hasPose;

    public FrameStatsTask(PoseResult result, I_2 sink, c0_2 timestamp, c0_2 hasPose, c0_2 landmarksState, c0_2 confidencesState, PoseWebSocket webSocket, c0_2 frameCount, c0_2 lastFrameTime, c0_2 fpsState, c0_2 droppedState) {
        this.result = result;
        this.timestamp = timestamp;
        this.hasPose = hasPose;
        this.landmarksState = landmarksState;
        this.confidencesState = confidencesState;
        this.webSocket = webSocket;
        this.frameCount = frameCount;
        this.lastFrameTime = lastFrameTime;
        this.fpsState = fpsState;
        this.droppedState = droppedState;
    }

    @Override
    public final void run() {
        V0 droppedSnapshot = droppedState;
        PoseResult result = this.result;
        Long inferenceMs = result.inferenceMs;
        timestamp.setValue(inferenceMs);

        float[] landmarks = result.overlay;
        // Pose presence is simply whether the overlay array is non-empty.
        int overlaySize = landmarks.length == 0 ? 0 : 1;
        Boolean hasPoseValue = overlaySize > 0;
        hasPose.setValue(hasPoseValue);

        boolean noPose = landmarks.length == 0;
        PoseWebSocket webSocket = this.webSocket;
        PoseFrame frame = result.frame;
        float[] confidenceValues = frame.confidences;
        // With an empty overlay, the previous landmarks and confidences stay in state and no frame
        // is sent. The frame still counts toward the fps figure below.
        if (!noPose) {
            landmarksState.setValue(landmarks);
            confidencesState.setValue(confidenceValues);
            Object sendResult;
            try {
                sendResult = webSocket.sendFrame(frame);
            } catch (Throwable e) {
                sendResult = r2.c_2.c(e);
            }
            Throwable throwable = t2.j_2.a(sendResult);
            if (throwable != null) {
                Log.w("RunningScreen", "发送帧失败：" + throwable.getMessage(), throwable);
            }
        }

        c0_2 countState = frameCount;
        // The counter includes the current frame, because it is bumped before the elapsed check.
        int newCount = ((Number) countState.getValue()).intValue() + 1;
        countState.setValue(newCount);
        long currentTime = SystemClock.uptimeMillis();
        long lastTime = ((Number) lastFrameTime.getValue()).longValue();
        long elapsed = currentTime - lastTime;
        // 每满 1 秒计算一次帧率并发送统计
        if (elapsed >= 1000) {
            // The rate is frames divided by elapsed time. For example, 45 frames in 1500 ms gives
            // 45 * 1000 / 1500 = 30 fps. The counter then resets and the window restarts from the
            // current time.
            float fps = ((Number) countState.getValue()).intValue() * 1000.0f / elapsed;
            fpsState.setValue(fps);
            countState.setValue(0);
            lastFrameTime.setValue(currentTime);
            try {
                float fpsValue = ((Number) fpsState.getValue()).floatValue();
                int droppedFrames = ((StreamStatus) droppedSnapshot.getValue()).droppedFrames;
                // latencyMs is always sent as 0.
                long latency = 0L;
                float avgConfidence = 0.0f;
                // The mean is taken over the first 33 confidences of the current frame, even when
                // no pose was detected. A shorter array throws here, before anything is sent, into
                // the catch below.
                for (int i = 0; i < 33; i++) {
                    avgConfidence += confidenceValues[i];
                }
                avgConfidence /= 33;
                JSONObject statsJson = new JSONObject();
                statsJson.put("type", "stats");
                statsJson.put("fps", (double) fpsValue);
                statsJson.put("dropped", droppedFrames);
                statsJson.put("latencyMs", latency);
                statsJson.put("confidenceAvg", (double) avgConfidence);
                webSocket.sendJson(statsJson);
            } catch (Throwable th) {
                r2.c_2.c(th);
            }
        }
    }
}
