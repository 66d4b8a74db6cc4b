// Stand-in for Kotlin's Function3 under the invented name: F2.f whose e runs call.
package functions;

public interface Callback3 extends F2.f {
    Object call(Object p1, Object p2, Object p3);

    @Override
    default Object e(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }
}
