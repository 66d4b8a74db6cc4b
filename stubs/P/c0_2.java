// Stand-in for Compose runtime's MutableState (androidx.compose.runtime.MutableState), under the obfuscated name the app calls.
package P;

public interface c0_2 extends V0 {
    void setValue(Object value);
}
