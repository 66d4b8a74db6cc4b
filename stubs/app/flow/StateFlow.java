// Stand-in for kotlinx.coroutines' MutableStateFlow under the invented name; S2.F_2 implements it.
package app.flow;

public interface StateFlow {
    Object getValue();

    /** update(expect, value): the same as S2.F_2.i. */
    boolean update(Object expect, Object value);
}
