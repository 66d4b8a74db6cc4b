// Stand-in for material3 ExposedDropdownMenuBoxScope, under the obfuscated name the app calls: a the focus requester,
// b..f_2 the anchor's semantics values, g expanded, h onExpandedChange; method a is ExposedDropdownMenu, its items shown
// inline under the field while expanded.
package M;

public final class V_2 {
    public final Object a = new Object();
    public final Object b = "Dropdown menu", c = "Expanded", d = "Collapsed", e = "Toggle dropdown menu", f_2 = null;
    public final Boolean g;
    public final F2.c_2 h;

    public V_2(boolean expanded, F2.c_2 onExpandedChange) {
        g = expanded;
        h = onExpandedChange;
    }

    public void a(boolean expanded, F2.a_2 onDismiss, Object modifier, Object scrollState, boolean matchWidth,
            Object shape, long color, float tonal, float shadow, Object border, lambdas.ComposableBlock content, P.p_2 c,
            int changed, int changed1) {
        if (!expanded) return;
        c.emit(compose.Node.MENU, null);
        content.run(A.w_2.INSTANCE, c, 0);
        c.end();
    }
}
