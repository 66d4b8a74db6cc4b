// Stand-in for Compose's KeyboardOptions, under the obfuscated name the app calls; keyboardType 3 is Number.
package E;

public final class d0_2 {
    public final int keyboardType;

    public d0_2(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
