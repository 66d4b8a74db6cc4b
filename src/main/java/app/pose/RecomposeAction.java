/*
 * Re-invokes a composable during recomposition, using the owner, callback and change flags
 * captured when it was created.
 */
package app.pose;

import app.widgets.InfoRow;
import kotlin.Unit;
import functions.ComposableAction;
import functions.ComposableFunction2;
import runtime.ChangeFlags;
import runtime.Composer;
import app.settings.SettingsStore;

/** Recomposition entry point; the mode selects which composable is drawn again. */
public final class RecomposeAction implements ComposableFunction2 {
    /**
     * Modes 0 and 1 draw PoseScreen with owner as the SettingsStore. Any other value draws
     * InfoRow, so owner and callback must then be Strings or the casts throw ClassCastException.
     */
    public final int mode;
    public final Object owner;
    public final Object callback;
    public final int flags;

    public RecomposeAction(Object owner, int flags, int mode, Object callback) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (mode) {
            case 0:
                // Every branch sets bit 0 of the captured flags before passing them through
                // ChangeFlags.update.
                int p = ChangeFlags.update(flags | 1);
                PoseScreen.Content((SettingsStore) owner, (F2.a_2) callback, (P.p_2) composer, p);
                return Unit.INSTANCE;
            case 1:
                int p2 = ChangeFlags.update(flags | 1);
                PoseScreen.Content((SettingsStore) owner, (F2.a_2) callback, (P.p_2) composer, p2);
                return Unit.INSTANCE;
            default:
                break;
        }
        int p3 = ChangeFlags.update(flags | 1);
        InfoRow.show((String) owner, (String) callback, (P.p_2) composer, p3);
        return Unit.INSTANCE;
    }
}
