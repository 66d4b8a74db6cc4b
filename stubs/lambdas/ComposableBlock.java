// Stand-in for Compose's ComposableLambda type under the invented name lambdas.ComposableBlock (X.a_2 is the object).
package lambdas;

public interface ComposableBlock {
    void run(Object scope, P.p_2 c, int changed);
}
