// Stand-in for kotlinx.coroutines' StandaloneCoroutine (a Job that is its own scope and continuation), under the obfuscated name the app calls.
package P2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class p0_2 implements i0_2, concurrency.TaskScope, continuations.Resumable {
    private volatile boolean cancelled;
    private final CountDownLatch done = new CountDownLatch(1);
    volatile Future<?> future;

    /** cancel: idempotent, never blocks; interrupts the worker running the block. */
    @Override
    public void c(CancellationException cause) {
        if (cancelled) return;
        cancelled = true;
        Future<?> task = future;
        if (task != null) task.cancel(true);
    }

    public boolean isActive() {
        return !cancelled && done.getCount() > 0;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isCompleted() {
        return done.getCount() == 0;
    }

    /** Waits up to timeoutMs for the block to finish; true if it has. */
    public boolean join(long timeoutMs) {
        try {
            return done.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    void finish() {
        done.countDown();
    }
}
