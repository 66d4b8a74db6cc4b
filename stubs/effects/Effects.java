// Stand-in for Compose's effect calls. DisposableEffect(key) { ... }: the body runs after the pass that first reaches it
// (or whose key differs) on a runtime.ComposeScope and returns an EffectResult, disposed when the key changes or the call
// leaves the composition. LaunchedEffect(key) { ... }: the suspend block is launched after the pass and cancelled then.
// rememberCoroutineScope(): a U2.d_2 cancelled when it leaves. collectAsState(flow): a State that reads the flow; a
// change of the flow recomposes.
package effects;

import java.util.Objects;

public final class Effects {
    public static void disposable(Object key, F2.c_2 effect, P.p_2 c) {
        Effect e = effect(key, c);
        if (e != null) c.afterPass(() -> {
            if (!e.gone) e.result = (EffectResult) effect.invoke(new runtime.ComposeScope());
        });
    }

    public static void launched(Object key, F2.e_2 block, P.p_2 c) {
        Effect e = effect(key, c);
        if (e != null) c.afterPass(() -> {
            if (!e.gone) P2.A_2.p(e.scope, null, 0, block, 3);
        });
    }

    public static U2.d_2 scope(P.p_2 c) {
        Object e = c.G();
        if (e == P.l_2.a) c.Z(e = new Effect(null));
        return ((Effect) e).scope;
    }

    public static P.V0 collect(S2.r flow, P.p_2 c) {
        Object e = c.G();
        if (!(e instanceof Effect) || ((Effect) e).key != flow) {
            Effect f = new Effect(flow);
            Runnable recompose = compose.Host::changed;
            f.result = () -> flow.removeListener(recompose);
            flow.addListener(recompose);
            c.Z(e = f);
        }
        return flow::getValue;
    }

    /** A new effect stored in the next slot, or null when the slot holds one with an equal key. */
    private static Effect effect(Object key, P.p_2 c) {
        Object was = c.G();
        if (was instanceof Effect && Objects.equals(((Effect) was).key, key)) return null;
        Effect e = new Effect(key);
        c.Z(e);
        return e;
    }

    static final class Effect implements P.p_2.Forget {
        final Object key;
        final U2.d_2 scope = new U2.d_2();
        EffectResult result;
        volatile boolean gone;

        Effect(Object key) {
            this.key = key;
        }

        public void forget() {
            gone = true;
            scope.cancel();
            if (result != null) result.dispose();
        }
    }
}
