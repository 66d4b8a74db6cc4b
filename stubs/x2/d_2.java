// Stand-in for Kotlin's Continuation (kotlin.coroutines.Continuation), under the obfuscated name the app calls.
package x2;

public interface d_2 {
}
