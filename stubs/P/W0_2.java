// Stand-in for Compose's CompositionLocal, under the obfuscated name the app calls: a key with a default value, read by
// P.p_2.k.
package P;

public class W0_2 extends runtime.ThemeKey {
    public final Object def;

    public W0_2(Object def) {
        this.def = def;
    }
}
