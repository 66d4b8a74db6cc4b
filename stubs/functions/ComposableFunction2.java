// Stand-in for Kotlin's Function2 under the invented name: F2.e_2 whose f runs invoke.
package functions;

public interface ComposableFunction2 extends F2.e_2 {
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
