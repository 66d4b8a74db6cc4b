// Stand-in for Kotlin's Function0 under the invented name; F2.a_2 extends it, so every F2.a_2 is an Action.
package functions;

public interface Action {
    Object c();
}
