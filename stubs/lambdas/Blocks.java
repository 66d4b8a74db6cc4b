// Stand-in for Compose's rememberComposableLambda under the invented name lambdas.Blocks (X.f.b).
package lambdas;

public final class Blocks {
    public static ComposableBlock wrap(int key, Object block, runtime.ComposeSession c) {
        return X.f.b(key, block, (P.p_2) c);
    }
}
