// Stand-in for kotlinx.coroutines' ContextScope (what rememberCoroutineScope returns), under the obfuscated name the app calls.
package U2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class d_2 implements P2.z_2 {
    private final Object context;
    private final Set<P2.p0_2> children = ConcurrentHashMap.newKeySet();
    private volatile boolean cancelled;

    public d_2() {
        this(null);
    }

    public d_2(Object context) {
        this.context = context;
    }

    /** Registers a launched job; false if this scope is already cancelled. */
    public boolean add(P2.p0_2 job) {
        children.add(job);
        if (cancelled) {
            children.remove(job);
            return false;
        }
        return true;
    }

    public void remove(P2.p0_2 job) {
        children.remove(job);
    }

    /** Cancels the scope and every job launched in it. */
    public void cancel() {
        cancelled = true;
        for (P2.p0_2 job : children) job.c(null);
        children.clear();
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
