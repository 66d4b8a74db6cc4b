// Stand-in for Compose's Modifier.semantics, under the obfuscated name the app calls; semantics are not shown as views.
package F0;

public final class i_2 {
    public static b0.p_2 a(b0.p_2 m, boolean merge, A.a0_2 properties) {
        return m;
    }
}
