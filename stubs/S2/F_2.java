// Stand-in for kotlinx.coroutines' MutableStateFlow (StateFlowImpl), under the obfuscated name the app calls.
package S2;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class F_2 implements app.flow.StateFlow {
    private volatile Object value;
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public F_2(Object initial) {
        this.value = initial;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * updateState: expect null sets the value; otherwise only if the current value equals expect. An equal
     * value is kept and emits nothing. Listeners run after a change, on the writing thread.
     */
    public boolean i(Object expect, Object update) {
        synchronized (this) {
            Object current = value;
            if (expect != null && !Objects.equals(current, expect)) return false;
            if (Objects.equals(current, update)) return true;
            value = update;
        }
        for (Runnable listener : listeners) listener.run();
        return true;
    }

    @Override
    public boolean update(Object expect, Object value) {
        return i(expect, value);
    }

    public void setValue(Object value) {
        i(null, value);
    }

    /** Collect: listener runs after each change. */
    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }
}
