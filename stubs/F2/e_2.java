// Stand-in for Kotlin's Function2 (kotlin.jvm.functions.Function2), under the obfuscated name the app calls.
package F2;

public interface e_2 {
    Object f(Object p1, Object p2);
}
