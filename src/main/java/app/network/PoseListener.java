/*
 * The resolve routine connect launches for a host name: publishes RESOLVING, resolves the host
 * on the worker, then opens the socket, unless the user stopped or retargeted meanwhile. An
 * unresolvable host is recorded as a close with code 0 and a retry is scheduled.
 */
package app.network;

import app.debug.DebugLog;

import java.net.InetAddress;

public final class PoseListener extends z2.i_2 implements F2.e_2 {
    public Object scope;
    public final PoseWebSocket webSocket;
    public final String host;

    public PoseListener(PoseWebSocket webSocket, String host, x2.d_2 continuation) {
        super(2, continuation);
        this.webSocket = webSocket;
        this.host = host;
    }

    @Override
    public final x2.d_2 b(Object scope, x2.d_2 continuation) {
        PoseListener routine = new PoseListener(this.webSocket, this.host, continuation);
        routine.scope = scope;
        return routine;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        ((PoseListener) b(scopeArg, (x2.d_2) continuationArg)).j(t2.n_2.a);
        return t2.n_2.a;
    }

    @Override
    public final Object j(Object result) {
        r2.c_2.j(result);
        PoseWebSocket ws = this.webSocket;
        String url = ws.url;
        PoseWebSocket.updateState(ws, ConnectionState.RESOLVING, null, 0, 0L, 14);
        InetAddress[] addresses;
        try {
            addresses = InetAddress.getAllByName(this.host);
        } catch (Exception error) {
            String message = "无法解析主机 " + this.host;
            DebugLog.log(message);
            PoseWebSocket.handleClose(ws, 0, message);
            PoseWebSocket.updateState(ws, ConnectionState.STOPPED, message, 0, 0L, 12);
            PoseWebSocket.scheduleReconnect(ws);
            return t2.n_2.a;
        }
        if (!ws.manualClose && url.equals(ws.url)) {
            DebugLog.log("resolved " + this.host + " -> " + addresses[0].getHostAddress());
            ws.openSocket(true);
        }
        return t2.n_2.a;
    }
}
