// Stand-in for Compose runtime's State (androidx.compose.runtime.State), under the obfuscated name the app calls.
package P;

public interface V0 {
    Object getValue();
}
