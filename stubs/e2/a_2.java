// Stand-in for Guava's ListenableFuture (com.google.common.util.concurrent.ListenableFuture), under the obfuscated name
// the app calls.
package e2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface a_2<V> {
    void addListener(Runnable listener, Executor executor);

    V get() throws InterruptedException, ExecutionException;
}
