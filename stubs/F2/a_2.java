// Stand-in for Kotlin's Function0 (kotlin.jvm.functions.Function0), under the obfuscated name the app calls; every one is also a functions.Action/ComposableAction.
package F2;

public interface a_2 extends functions.Action, functions.ComposableAction {
    Object c();
}
