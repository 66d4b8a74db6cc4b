// Stand-in for material3 Card, CardDefaults.cardColors, TextButton, IconButton and Switch under the invented name
// material.Controls (M.K0_2 does the work).
package material;

public final class Controls {
    public static void card(ui.Decoration modifier, Object shape, M.u_2 colors, Object elevation, Object border,
            lambdas.ComposableBlock content, runtime.ComposeSession c, int changed, int defaults) {
        M.K0_2.b((b0.p_2) modifier, shape, colors, elevation, border, content, (P.p_2) c, changed, defaults);
    }

    public static M.u_2 cardColors(long containerColor, runtime.ComposeSession c) {
        return M.K0_2.g(containerColor, (P.p_2) c);
    }

    public static void textButton(functions.Action onClick, ui.Decoration modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object padding, Object interaction,
            lambdas.ComposableBlock content, runtime.ComposeSession c, int changed) {
        M.K0_2.f((F2.a_2) onClick, (b0.p_2) modifier, enabled, shape, colors, elevation, border, padding, interaction,
                content, (P.p_2) c, changed);
    }

    public static void actionButton(functions.Action onClick, ui.Decoration modifier, boolean enabled, Object colors,
            Object interaction, lambdas.ComposableBlock content, runtime.ComposeSession c, int changed) {
        // Unlike material3 IconButton, the button is always passed as enabled here, and the
        // enabled, colors and interaction arguments are ignored.
        M.K0_2.button((P.p_2) c, (F2.a_2) onClick, modifier, true, content, 2);
    }

    public static void toggle(boolean checked, F2.c_2 onCheckedChange, ui.Decoration modifier, runtime.ComposeSession c) {
        compose.Node n = ((P.p_2) c).add(compose.Node.SWITCH, modifier);
        n.checked = checked;
        n.change = onCheckedChange;
    }
}
