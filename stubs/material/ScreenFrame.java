// Stand-in for material3 TopAppBar under the invented name material.ScreenFrame: a row of the navigation icon, the title
// (weight 1) and the actions, in the container colour.
package material;

import compose.Mod;
import compose.Node;

public final class ScreenFrame {
    public static void show(lambdas.ComposableBlock title, ui.Decoration modifier, lambdas.ComposableBlock navigationIcon,
            lambdas.ComposableBlock actions, float expandedHeight, Object windowInsets, Object colors,
            runtime.ComposeSession c, int changed, int defaults) {
        P.p_2 pc = (P.p_2) c;
        Node bar = pc.emit(Node.ROW, Mod.with(modifier == null ? androidx.compose.foundation.layout.c_2.a : modifier,
                new Mod(Mod.PAD, 4, 8, 4, 8, null)));
        bar.gravity = android.view.Gravity.CENTER_VERTICAL;
        bar.color = colors == null ? 0 : ((M.u_2) colors).container;
        if (navigationIcon != null) navigationIcon.run(null, pc, 0);
        pc.emit(Node.BOX, Mod.with(A.T_2.a(1), new Mod(Mod.PAD, 12, 0, 12, 0, null)));
        title.run(null, pc, 0);
        pc.end();
        if (actions != null) actions.run(A.T_2.INSTANCE, pc, 0);
        pc.end();
    }
}
