// Stand-in for Compose's materializeModifier, under the obfuscated name the app calls; no element here needs composing.
package b0;

public final class a_2 {
    public static p_2 d(P.p_2 c, p_2 modifier) {
        return modifier;
    }
}
