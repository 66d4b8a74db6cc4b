// Stand-in for material3 TopAppBar and Scaffold under the invented name material.ScreenFrame. The bar is a row of the
// navigation icon, the title (weight 1) and the actions, in the container colour; the scaffold stacks the top bar over
// the content, which gets its padding as a layout.Insets.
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

    public static void scaffold(lambdas.ComposableBlock topBar, lambdas.ComposableBlock content, runtime.ComposeSession c) {
        P.p_2 pc = (P.p_2) c;
        pc.emit(Node.COLUMN, androidx.compose.foundation.layout.c_2.b);
        topBar.run(null, pc, 0);
        pc.emit(Node.BOX, A.T_2.a(1));
        content.run(new layout.Insets(0, 0, 0, 0), pc, 0);
        pc.end();
        pc.end();
    }
}
