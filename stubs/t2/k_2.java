// Stand-in for Kotlin's Lazy (kotlin.Lazy), under the obfuscated name the app calls.
package t2;

public interface k_2 {
    Object getValue();
}
