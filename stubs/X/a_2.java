// Stand-in for Compose's ComposableLambdaImpl, under the obfuscated name the app calls; also lambdas.ComposableBlock. It
// runs its block (F2.f with a scope, or F2.e_2) inside a group keyed by its key.
package X;

public final class a_2 implements lambdas.ComposableBlock, F2.e_2, F2.f {
    public final int key;
    public final Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    public void run(Object scope, P.p_2 c, int changed) {
        c.group(key, null);
        if (block instanceof F2.f) ((F2.f) block).e(scope, c, changed);
        else ((F2.e_2) block).f(c, changed);
        c.end();
    }

    public Object f(Object c, Object changed) {
        run(null, (P.p_2) c, (Integer) changed);
        return t2.n_2.a;
    }

    public Object e(Object scope, Object c, Object changed) {
        run(scope, (P.p_2) c, (Integer) changed);
        return t2.n_2.a;
    }
}
