// Stand-in for material3 Button (a), Card (b), HorizontalDivider (c), OutlinedButton (e), TextButton (f) and
// CardDefaults.cardColors (g), under the obfuscated name the app calls. Bit 2 of a button's $default means enabled is
// defaulted (true); TextButton has no mask, so it is enabled.
package M;

import compose.Node;

public final class K0_2 {
    public static void a(F2.a_2 onClick, b0.p_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interaction, lambdas.ComposableBlock content, P.p_2 c, int changed,
            int defaults) {
        button(c, onClick, modifier, (defaults & 4) != 0 || enabled, content, 0);
    }

    public static void e(F2.a_2 onClick, b0.p_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interaction, lambdas.ComposableBlock content, P.p_2 c, int changed,
            int defaults) {
        button(c, onClick, modifier, (defaults & 4) != 0 || enabled, content, 1);
    }

    public static void f(F2.a_2 onClick, b0.p_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object interaction, lambdas.ComposableBlock content, P.p_2 c, int changed) {
        button(c, onClick, modifier, true, content, 2);
    }

    /** One button node (look 0 filled, 1 outlined, 2 text); its content's texts become its label. */
    public static void button(P.p_2 c, F2.a_2 onClick, Object modifier, boolean enabled, lambdas.ComposableBlock content,
            int look) {
        Node n = c.emit(Node.BUTTON, modifier);
        n.click = onClick;
        n.enabled = enabled;
        n.value = look;
        content.run(A.T_2.INSTANCE, c, 0);
        c.end();
    }

    public static void b(b0.p_2 modifier, Object shape, u_2 colors, Object elevation, Object border,
            lambdas.ComposableBlock content, P.p_2 c, int changed, int defaults) {
        Node n = c.emit(Node.CARD, modifier);
        n.color = colors == null ? 0 : colors.container;
        content.run(A.w_2.INSTANCE, c, 0);
        c.end();
    }

    public static void c(b0.p_2 modifier, float thickness, long color, P.p_2 c, int changed, int defaults) {
        Node n = c.add(Node.DIVIDER, modifier);
        n.gap = thickness == 0 ? 1 : thickness;
        n.color = color;
    }

    public static u_2 g(long containerColor, P.p_2 c) {
        return new u_2(containerColor);
    }
}
