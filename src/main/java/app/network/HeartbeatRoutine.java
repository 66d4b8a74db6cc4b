/*
 * Every Stats.heartbeatIntervalMs sends {"type":"heartbeat","t":<epoch ms>} through sendJson, so
 * the receiver's silent timer stays quiet while no frames flow; the receiver echoes t in its
 * heartbeat_ack, from which onMessage takes roundTripMs. Runs until its job is cancelled.
 */
package app.network;

import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatRoutine extends z2.i_2 implements F2.e_2 {
    public Object scope;
    public final PoseWebSocket webSocket;

    public HeartbeatRoutine(PoseWebSocket webSocket, x2.d_2 continuation) {
        super(2, continuation);
        this.webSocket = webSocket;
    }

    @Override
    public final x2.d_2 b(Object scope, x2.d_2 continuation) {
        HeartbeatRoutine routine = new HeartbeatRoutine(this.webSocket, continuation);
        routine.scope = scope;
        return routine;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        ((HeartbeatRoutine) b(scopeArg, (x2.d_2) continuationArg)).j(t2.n_2.a);
        return t2.n_2.a;
    }

    @Override
    public final Object j(Object result) {
        r2.c_2.j(result);
        // delay throws CancellationException once the job is cancelled, which ends the loop.
        while (true) {
            P2.A_2.delay(((Stats) this.webSocket.stateFlow.getValue()).heartbeatIntervalMs);
            try {
                JSONObject beat = new JSONObject();
                beat.put("type", "heartbeat");
                beat.put("t", System.currentTimeMillis());
                this.webSocket.sendJson(beat);
            } catch (JSONException error) {
                r2.c_2.c(error);
            }
        }
    }
}
