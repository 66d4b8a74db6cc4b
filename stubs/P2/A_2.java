// Stand-in for kotlinx.coroutines' launch (BuildersKt.launch$default) and delay, under the obfuscated name the app calls.
package P2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class A_2 {
    private static final AtomicInteger THREADS = new AtomicInteger();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "coroutine-worker-" + THREADS.incrementAndGet());
        t.setDaemon(true);
        return t;
    });
    private static final ThreadLocal<p0_2> CURRENT = new ThreadLocal<>();

    private A_2() {
    }

    /**
     * launch: returns the job at once and runs block.f(job, job) on a daemon worker. ctx, start and mask are
     * ignored (always null, DEFAULT, 3). A job launched in a cancelled U2.d_2 scope starts cancelled.
     */
    public static p0_2 p(z_2 scope, Object ctx, int start, F2.e_2 block, int mask) {
        p0_2 job = new p0_2();
        AtomicBoolean started = new AtomicBoolean();
        FutureTask<Void> task = new FutureTask<Void>(() -> {
            started.set(true);
            CURRENT.set(job);
            try {
                if (!job.isCancelled()) block.f(job, job);
            } catch (Throwable error) {
                if (!isCancellation(error)) {
                    System.err.println("Uncaught exception in coroutine " + block);
                    error.printStackTrace();
                }
            } finally {
                CURRENT.remove();
                if (scope instanceof U2.d_2) ((U2.d_2) scope).remove(job);
                job.finish();
            }
        }, null) {
            @Override
            protected void done() {
                if (!started.get()) {
                    if (scope instanceof U2.d_2) ((U2.d_2) scope).remove(job);
                    job.finish();
                }
            }
        };
        job.future = task;
        if (scope instanceof U2.d_2 && !((U2.d_2) scope).add(job)) {
            job.c(null);
            return job;
        }
        POOL.execute(task);
        return job;
    }

    private static boolean isCancellation(Throwable error) {
        for (Throwable e = error; e != null; e = e.getCause()) {
            if (e instanceof CancellationException || e instanceof InterruptedException) return true;
        }
        return false;
    }

    /** The job whose block runs on the calling thread, or null. */
    public static p0_2 current() {
        return CURRENT.get();
    }

    /**
     * delay: sleeps ms; an interrupt or a cancelled current job becomes an unchecked CancellationException
     * (the interrupt flag stays set).
     */
    public static void delay(long ms) {
        p0_2 job = CURRENT.get();
        if (job != null && job.isCancelled()) throw new CancellationException("Job was cancelled");
        try {
            Thread.sleep(Math.max(0L, ms));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CancellationException("Job was cancelled");
        }
        if (job != null && job.isCancelled()) throw new CancellationException("Job was cancelled");
    }
}
