// Stand-in for Kotlin's Function1 (kotlin.jvm.functions.Function1), under the obfuscated name the app calls.
package F2;

public interface c_2 {
    Object invoke(Object p1);
}
