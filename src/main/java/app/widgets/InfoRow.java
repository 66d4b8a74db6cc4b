/*
 * The app's label/value row (components.InfoRow.render and, through StatusRow, RunningScreen.InfoRow are the same
 * composable): a full-width row with the label (weight 1, secondary colour) and the value after it.
 */
package app.widgets;

import app.pose.RecomposeAction;
import app.theme.ThemeColors;

public final class InfoRow {
    public static void show(String label, String value, P.p_2 c, int changed) {
        c.S(-1254013718);
        row(label, value, 0L, c);
        P.r0_2 scope = c.r();
        if (scope != null) scope.d = new RecomposeAction(label, changed, 2, value);
    }

    /** The row; color 0 is the theme's text colour. */
    public static void row(String label, String value, long color, P.p_2 c) {
        H0.L_2 style = ((M.m1_2) c.k(M.n1_2.a)).k;
        c.T();
        c.l(y0.i_2.b);
        P.d_2.P(y0.i_2.e, c, A.P_2.a(new A.h_2(8), b0.b_2.n, c, 54));
        P.d_2.P(y0.i_2.c, c, androidx.compose.foundation.layout.c_2.a);
        M.f1.b(label, A.T_2.a(1), ThemeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, c, 0, 0, 65528);
        M.f1.b(value, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 65530);
        c.p(true);
    }
}
