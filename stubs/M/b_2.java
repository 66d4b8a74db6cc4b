// Stand-in for material3 DropdownMenuItem, under the obfuscated name the app calls: a text-look button (no $default, so
// enabled).
package M;

public final class b_2 {
    public static void a(lambdas.ComposableBlock text, F2.a_2 onClick, Object modifier, Object leading, Object trailing,
            boolean enabled, Object colors, Object padding, Object interaction, P.p_2 c, int changed) {
        K0_2.button(c, onClick, modifier, true, text, 2);
    }
}
