/*
 * Waits the backoff delay that scheduleReconnect chose, then reopens the socket with
 * openSocket(false), so the attempt count keeps growing. Cancelling the job interrupts the wait
 * and nothing reopens; a manual close meanwhile also stops it.
 */
package app.network;

public final class ReconnectRoutine extends z2.i_2 implements F2.e_2 {
    public Object scope;
    public final long delay;
    public final PoseWebSocket webSocket;

    public ReconnectRoutine(long delay, PoseWebSocket webSocket, x2.d_2 continuation) {
        super(2, continuation);
        this.delay = delay;
        this.webSocket = webSocket;
    }

    @Override
    public final x2.d_2 b(Object scope, x2.d_2 continuation) {
        ReconnectRoutine routine = new ReconnectRoutine(this.delay, this.webSocket, continuation);
        routine.scope = scope;
        return routine;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        ((ReconnectRoutine) b(scopeArg, (x2.d_2) continuationArg)).j(t2.n_2.a);
        return t2.n_2.a;
    }

    @Override
    public final Object j(Object result) {
        r2.c_2.j(result);
        // delay throws CancellationException once the job is cancelled, so nothing reopens.
        P2.A_2.delay(this.delay);
        if (!this.webSocket.manualClose) {
            this.webSocket.openSocket(false);
        }
        return t2.n_2.a;
    }
}
