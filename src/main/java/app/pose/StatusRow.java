/*
 * The running screen's status row (RunningScreen.InfoRow is the same composable): InfoRow's row with the value in
 * color; $default bit 2 means color is defaulted (the theme's text colour).
 */
package app.pose;

public final class StatusRow {
    public static void show(String label, String value, long color, P.p_2 c, int changed, int defaults) {
        c.S(-1254013719);
        app.widgets.InfoRow.row(label, value, (defaults & 4) != 0 ? 0L : color, c);
        P.r0_2 scope = c.r();
        if (scope != null) scope.d = new LogAction(label, value, color, changed, defaults);
    }
}
