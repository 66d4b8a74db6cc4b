// Stand-in for Compose's Composer under the invented name runtime.ComposeSession: its members hand on to P.p_2's, the one
// implementation (isInserting/keyHash hold the same values as P.p_2's O/P_3).
package runtime;

public abstract class ComposeSession extends Composer {
    /**
     * A plain field that starts true, whereas Compose's Composer works out whether it is inserting
     * from its own state.
     */
    public boolean isInserting = true;
    public int keyHash;

    public abstract boolean x();

    public abstract void L();

    public abstract void Q(int key);

    public abstract void p(boolean node);

    public abstract void T();

    public abstract void l(y0.n_2 factory);

    public abstract void c0();

    public abstract P.n0_2 m();

    public abstract Object G();

    public abstract void Z(Object v);

    public abstract boolean f(Object v);

    public abstract boolean h(Object v);

    public abstract Object k(P.W0_2 local);

    public final boolean isSkippable() {
        return x();
    }

    public final void skipBody() {
        L();
    }

    public final void beginGroup(int key) {
        Q(key);
    }

    public final void endGroup(boolean node) {
        p(node);
    }

    public final void beginNode() {
        T();
    }

    public final void createNode(node.NodeConstructor factory) {
        l((y0.n_2) factory);
    }

    public final void reuseNode() {
        c0();
    }

    public final ComposeContent localsMap() {
        return m();
    }

    public final Object cachedValue() {
        return G();
    }

    public final void storeValue(Object v) {
        Z(v);
    }

    public final boolean valueChanged(Object v) {
        return f(v);
    }

    public final boolean instanceChanged(Object v) {
        return h(v);
    }

    /**
     * Casts the key to P.W0_2, so any other ThemeKey subclass throws ClassCastException, whereas
     * Compose's consume takes any CompositionLocal.
     */
    public final Object read(ThemeKey key) {
        return k((P.W0_2) key);
    }
}
