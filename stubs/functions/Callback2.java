// Stand-in for Kotlin's Function2 under the invented name: F2.e_2 whose f runs call.
package functions;

public interface Callback2 extends F2.e_2 {
    Object call(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return call(p1, p2);
    }
}
