// Stand-in for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow), under the obfuscated name the app calls.
package S2;

public class r {
    private final F_2 flow;

    public r(F_2 flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void addListener(Runnable listener) {
        flow.addListener(listener);
    }

    public void removeListener(Runnable listener) {
        flow.removeListener(listener);
    }
}
