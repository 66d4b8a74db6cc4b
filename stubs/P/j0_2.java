// Stand-in for Compose runtime's snapshot mutable state (SnapshotMutableStateImpl), under the obfuscated name the app calls.
package P;

public class j0_2 implements runtime.MutableFlow {
    /** Runs after every real change of any state (the Compose stand-in schedules recomposition here). */
    public static volatile Runnable onChange;

    public final W_2 policy;
    private volatile Object value;

    public j0_2(Object initial, W_2 policy) {
        this.value = initial;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        synchronized (this) {
            if (policy.equivalent(value, newValue)) return;
            value = newValue;
        }
        Runnable hook = onChange;
        if (hook != null) hook.run();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
