/*
 * Announces a user-initiated stop by sending a JSON object with type bye and reason user_stop
 * through the PoseWebSocket, then calling onStopped.c(). b builds a fresh instance bound to a
 * scope, and f runs that instance by passing unit to j.
 */
package app.pose;

import org.json.JSONObject;

import app.network.PoseWebSocket;

public final class ByeMessageSender extends z2.i_2 implements F2.e_2 {
    public Object scope;
    public final F2.a_2 onStopped;
    public final PoseWebSocket webSocket;

    public ByeMessageSender(F2.a_2 onStopped, PoseWebSocket webSocket, x2.d_2 continuation) {
        super(2, continuation);
        this.onStopped = onStopped;
        this.webSocket = webSocket;
    }

    @Override
    public final x2.d_2 b(Object scope, x2.d_2 continuation) {
        ByeMessageSender sender = new ByeMessageSender(this.onStopped, this.webSocket, continuation);
        sender.scope = scope;
        return sender;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        // f always returns unit and ignores whatever j returns.
        ByeMessageSender sender = (ByeMessageSender) b((P2.z_2) scopeArg, (x2.d_2) continuationArg);
        t2.n_2 unit = t2.n_2.a;
        sender.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        r2.c_2.j(result);
        P2.z_2 it = (P2.z_2) this.scope;
        String reason = "user_stop";
        PoseWebSocket webSocket = this.webSocket;
        // Tell the server we are leaving; a failure here does not stop the shutdown
        try {
            JSONObject root = new JSONObject();
            root.put("type", "bye");
            root.put("reason", reason);
            webSocket.sendJson(root);
        } catch (Throwable error) {
            r2.c_2.c(error);
        }
        // This call runs whether or not the send threw, because every Throwable is caught above
        // and handed to r2.c_2.c.
        this.onStopped.c();
        return t2.n_2.a;
    }
}
