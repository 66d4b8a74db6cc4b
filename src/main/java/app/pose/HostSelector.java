/*
 * Applies a scanned Candidate when c() runs: its ip goes into addressState, a label with ip, port
 * and latency goes into labelState, and false is passed to a.a_2.j with scanning.
 */
package app.pose;

import P.c0_2;

import app.network.Candidate;

public final class HostSelector implements F2.a_2 {
    public final Candidate host;
    public final c0_2 addressState;
    public final c0_2 labelState;
    public final c0_2 scanning;

    public HostSelector(Candidate candidate, c0_2 mutableFlow, c0_2 mutableFlow2, c0_2 mutableFlow3) {
        this.host = candidate;
        this.addressState = mutableFlow;
        this.labelState = mutableFlow2;
        this.scanning = mutableFlow3;
    }

    @Override
    public final Object c() {
        Candidate candidate = this.host;
        this.addressState.setValue(candidate.ip);
        // For port 8765 and latency 12, the label ends with :8765（12 ms）.
        this.labelState.setValue("已选择 " + candidate.ip + ":" + candidate.port + "（" + candidate.latencyMs + " ms）");
        a.a_2.j(this.scanning, false);
        return t2.n_2.a;
    }
}
