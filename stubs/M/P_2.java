// Stand-in for material3 ExposedDropdownMenuDefaults (a) and its TrailingIcon(expanded), under the obfuscated name the
// app calls.
package M;

public final class P_2 {
    public static final P_2 a = new P_2();

    public void a(Boolean expanded, b0.p_2 modifier, P.p_2 c, int changed) {
        c.add(compose.Node.TEXT, modifier).text = expanded ? "\u25b2" : "\u25bc";
    }
}
