// Stand-in for kotlinx.coroutines' Job, under the obfuscated name the app calls: c = cancel.
package P2;

import java.util.concurrent.CancellationException;

public interface i0_2 {
    void c(CancellationException cause);
}
