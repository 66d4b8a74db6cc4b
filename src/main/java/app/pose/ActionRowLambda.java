/*
 * Keeps the arguments of one SettingsWidgets.switchRow call and repeats that call with the composer
 * passed to f.
 */
package app.pose;

import app.widgets.SettingsWidgets;

/** Recomposition callback that calls the switch row again with the stored arguments. */
public final class ActionRowLambda implements F2.e_2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final F2.c_2 action;
    public final int changed;

    public ActionRowLambda(final String title, final String subtitle, final boolean enabled,
                                  final F2.c_2 action, final int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object f(final Object composer, final Object flags) {
        ((Integer) flags).intValue();
        // Sets bit 0 of the stored value before P.d_2.S, so 4 becomes 5. The flags argument is
        // unboxed, which throws on null, and is otherwise unused.
        final int changed = P.d_2.S(this.changed | 1);
        SettingsWidgets.switchRow(title, subtitle, enabled, action, (P.p_2) composer, changed);
        return t2.n_2.a;
    }
}
