// Stand-in for kotlinx.coroutines' CoroutineScope, under the obfuscated name the app calls.
package P2;

public interface z_2 {
}
