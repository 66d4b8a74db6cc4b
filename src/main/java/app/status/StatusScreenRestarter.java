/*
 * Re-enters StatusScreen.Content with the saved flags and sets bit 0 first, so a stored value of 0
 * becomes 1 before P.d_2.S is applied. arg2 is read but its value is ignored.
 */
package app.status;

import P.p_2;

import t2.n_2;

public final class StatusScreenRestarter implements F2.e_2 {
    public final int changed;

    public StatusScreenRestarter(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        p_2 $composer = (p_2) arg1;
        ((Integer) arg2).intValue();
        StatusScreen.Content(P.d_2.S(this.changed | 1), $composer);
        return n_2.a;
    }
}
