// Stand-in for Compose's effect calls: DisposableEffect(key) { ... }. The body runs after the pass that first reaches it
// (or whose key differs), on a runtime.ComposeScope, and returns an EffectResult that is disposed when the key changes or
// the call leaves the composition.
package effects;

import java.util.Objects;

public final class Effects {
    public static void disposable(Object key, F2.c_2 effect, P.p_2 c) {
        Object was = c.G();
        if (was instanceof Effect && Objects.equals(((Effect) was).key, key)) return;
        Effect e = new Effect(key);
        c.Z(e);
        c.afterPass(() -> {
            if (!e.gone) e.result = (EffectResult) effect.invoke(new runtime.ComposeScope());
        });
    }

    static final class Effect implements P.p_2.Forget {
        final Object key;
        EffectResult result;
        boolean gone;

        Effect(Object key) {
            this.key = key;
        }

        public void forget() {
            gone = true;
            if (result != null) result.dispose();
        }
    }
}
