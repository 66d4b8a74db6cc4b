/*
 * The app's switch row (SettingsScreen.actionRow is the same composable): a full-width row of the title over the
 * subtitle (weight 1) and a Switch bound to checked / onCheckedChange.
 */
package app.widgets;

import app.pose.ActionRowLambda;
import app.theme.ThemeColors;

public final class SettingsWidgets {
    public static void switchRow(String title, String subtitle, boolean checked, F2.c_2 onCheckedChange, P.p_2 c,
            int changed) {
        c.S(-1066421391);
        M.m1_2 type = (M.m1_2) c.k(M.n1_2.a);
        c.T();
        c.l(y0.i_2.b);
        P.d_2.P(y0.i_2.e, c, A.P_2.a(new A.h_2(8), b0.b_2.n, c, 54));
        P.d_2.P(y0.i_2.c, c, androidx.compose.foundation.layout.c_2.a);
        c.T();
        c.l(y0.i_2.b);
        P.d_2.P(y0.i_2.e, c, A.t_2.a(new A.h_2(2), b0.b_2.p, c, 6));
        P.d_2.P(y0.i_2.c, c, A.T_2.a(1));
        M.f1.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, type.k, c, 0, 0, 65534);
        M.f1.b(subtitle, null, ThemeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                type.l, c, 0, 0, 65530);
        c.p(true);
        material.Controls.toggle(checked, onCheckedChange, null, c);
        c.p(true);
        P.r0_2 scope = c.r();
        if (scope != null) scope.d = new ActionRowLambda(title, subtitle, checked, onCheckedChange, changed);
    }
}
