/*
 * Applies a scanned Candidate when c() runs: its ip goes into addressState, a label with ip, port
 * and latency goes into status, and false is passed to a.a_2.j with isError.
 */
package app.pose;

import P.c0_2;

import app.network.Candidate;

public final class HostSelector implements F2.a_2 {
    public final Candidate host;
    public final c0_2 addressState;
    public final c0_2 status;
    public final c0_2 isError;

    public HostSelector(Candidate candidate, c0_2 addressState, c0_2 status, c0_2 isError) {
        this.host = candidate;
        this.addressState = addressState;
        this.status = status;
        this.isError = isError;
    }

    @Override
    public final Object c() {
        Candidate candidate = this.host;
        this.addressState.setValue(candidate.ip);
        // For port 8765 and latency 12, the label ends with :8765（12 ms）.
        this.status.setValue("已选择 " + candidate.ip + ":" + candidate.port + "（" + candidate.latencyMs + " ms）");
        a.a_2.j(this.isError, false);
        return t2.n_2.a;
    }
}
