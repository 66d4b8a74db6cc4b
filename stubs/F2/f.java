// Stand-in for Kotlin's Function3 (kotlin.jvm.functions.Function3), under the obfuscated name the app calls.
package F2;

public interface f {
    Object e(Object p1, Object p2, Object p3);
}
