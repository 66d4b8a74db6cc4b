/*
 * Receives each PoseResult from the detector callback and moves all further processing onto a
 * Handler. Every result becomes a fresh FrameStatsTask that carries the result and the shared
 * state holders, and the task is posted to that Handler. invoke touches no state itself, so all
 * reads and writes of timestamps, landmarks, counters and fps happen in posting order on the
 * Handler's thread, whatever thread the callback arrives on.
 */
package app.pose;

import P.I_2;
import P.V0;
import P.c0_2;
import app.network.PoseWebSocket;
import pose.PoseResult;

import android.os.Handler;

public final class PoseResultHandler implements F2.c_2 {
    public final c0_2 timestampState;
    public final PoseWebSocket webSocket;
    public final c0_2 landmarksState;
    public final I_2 sink;
    public final c0_2 lastFrameTimeState;
    public final V0 droppedState;
    public final c0_2 fpsState;
    public final Handler handler;
    public final c0_2 frameCountState;
    public final c0_2 confidencesState;
    public final c0_2 hasPoseState;

    public PoseResultHandler(Handler handler, I_2 sink, c0_2 timestampState, c0_2 hasPoseState, c0_2 landmarksState, c0_2 confidencesState, PoseWebSocket webSocket, c0_2 frameCountState, c0_2 lastFrameTimeState, c0_2 fpsState, V0 droppedState) {
        this.handler = handler;
        this.sink = sink;
        this.timestampState = timestampState;
        this.hasPoseState = hasPoseState;
        this.landmarksState = landmarksState;
        this.confidencesState = confidencesState;
        this.webSocket = webSocket;
        this.frameCountState = frameCountState;
        this.lastFrameTimeState = lastFrameTimeState;
        this.fpsState = fpsState;
        this.droppedState = droppedState;
    }

    @Override
    public final Object invoke(Object p0) {
        PoseResult result = (PoseResult) p0;
        G2.k_2.e(result, "result");

        Handler handler = this.handler;
        I_2 sink = this.sink;
        c0_2 timestampState = this.timestampState;
        c0_2 hasPoseState = this.hasPoseState;
        c0_2 landmarksState = this.landmarksState;
        c0_2 confidencesState = this.confidencesState;
        PoseWebSocket webSocket = this.webSocket;
        c0_2 frameCountState = this.frameCountState;
        c0_2 lastFrameTimeState = this.lastFrameTimeState;
        c0_2 fpsState = this.fpsState;
        V0 droppedState = this.droppedState;
        // Each task holds its own result, so tasks queued behind others still process every frame
        // in arrival order instead of only the latest one.
        FrameStatsTask task = new FrameStatsTask(result, sink, timestampState, hasPoseState, landmarksState, confidencesState, webSocket, frameCountState, lastFrameTimeState, fpsState, droppedState);
        handler.post(task);

        return t2.n_2.a;
    }
}
