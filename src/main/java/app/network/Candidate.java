/*
 * A receiver found by the LAN scan: its address, port and the time its TCP connect took.
 */
package app.network;

public final class Candidate {
    public final String ip;
    public final int port;
    public final long latencyMs;

    public Candidate(String ip, int port, long latencyMs) {
        this.ip = ip;
        this.port = port;
        this.latencyMs = latencyMs;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) other;
        return ip.equals(candidate.ip) && port == candidate.port && latencyMs == candidate.latencyMs;
    }

    @Override
    public int hashCode() {
        return (ip.hashCode() * 31 + port) * 31 + Long.hashCode(latencyMs);
    }
}
