// Stand-in for an opaque Compose runtime scope type, under the obfuscated name the app calls.
package P;

public class I_2 {
    public I_2() {
    }
}
