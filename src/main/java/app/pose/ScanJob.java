/*
 * Scans prefix.1 … prefix.254 for receivers: a TCP connect to port 8765 with a short timeout,
 * a bounded number of probes at once. Each host that answers becomes a Candidate; the list,
 * sorted by latency, goes into hosts and a count (or "none found", as an error) into status.
 * The running flag is cleared however the scan ends. b builds a fresh instance bound to a
 * scope, and f runs that instance by passing unit to j, like ByeMessageSender.
 */
package app.pose;

import P.c0_2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.network.Candidate;

public final class ScanJob extends z2.i_2 implements F2.e_2 {
    static final int PORT = 8765;
    static final int TIMEOUT_MS = 300;
    static final int PARALLEL = 32;

    public Object scope;
    public final String prefix;
    public final c0_2 hosts;
    public final c0_2 status;
    public final c0_2 isError;
    public final c0_2 running;

    public ScanJob(String prefix, c0_2 hosts, c0_2 status, c0_2 isError, c0_2 running, x2.d_2 continuation) {
        super(2, continuation);
        this.prefix = prefix;
        this.hosts = hosts;
        this.status = status;
        this.isError = isError;
        this.running = running;
    }

    @Override
    public final x2.d_2 b(Object scope, x2.d_2 continuation) {
        ScanJob job = new ScanJob(this.prefix, this.hosts, this.status, this.isError, this.running, continuation);
        job.scope = scope;
        return job;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        ScanJob job = (ScanJob) b(scopeArg, (x2.d_2) continuationArg);
        t2.n_2 unit = t2.n_2.a;
        job.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        r2.c_2.j(result);
        ExecutorService pool = Executors.newFixedThreadPool(PARALLEL, runnable -> {
            Thread thread = new Thread(runnable, "scan");
            thread.setDaemon(true);
            return thread;
        });
        try {
            List<Future<Candidate>> probes = new ArrayList<>();
            for (int host = 1; host <= 254; host++) {
                String ip = this.prefix + "." + host;
                probes.add(pool.submit(() -> probe(ip, PORT)));
            }
            List<Candidate> found = new ArrayList<>();
            for (Future<Candidate> probe : probes) {
                Candidate candidate = probe.get();
                if (candidate != null) {
                    found.add(candidate);
                }
            }
            found.sort(Comparator.comparingLong(candidate -> candidate.latencyMs));
            this.hosts.setValue(found);
            this.status.setValue(found.isEmpty() ? "未发现接收端（端口 " + PORT + "）" : "发现 " + found.size() + " 个接收端");
            this.isError.setValue(found.isEmpty());
        } catch (Throwable error) {
            this.status.setValue("扫描失败：" + error);
            this.isError.setValue(true);
        } finally {
            pool.shutdownNow();
            this.running.setValue(false);
        }
        return t2.n_2.a;
    }

    static Candidate probe(String ip, int port) {
        try {
            return new Candidate(ip, port, connectMs(ip, port, TIMEOUT_MS));
        } catch (IOException error) {
            return null;
        }
    }

    /** Milliseconds a TCP connect to host:port takes; throws when it fails or takes longer than timeoutMs. */
    static long connectMs(String host, int port, int timeoutMs) throws IOException {
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), timeoutMs);
            return (System.nanoTime() - start) / 1_000_000L;
        }
    }
}
