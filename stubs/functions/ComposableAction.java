// Stand-in for Kotlin's Function0 (a composable action) under the invented name; F2.a_2 extends it.
package functions;

public interface ComposableAction {
    Object c();
}
