/*
 * Supplies two content lambdas chosen by kind. Kind 0 reads a Boolean from a c0_2 state and passes
 * it to M.P_2.a.a. Other kinds map a String option key through StreamOptions.label and emit it
 * with f1.b. PanelContent builds both: kind 0 for the dropdown field's trailing slot, and kind 1
 * for each menu item's text.
 */
package app.pose;

import M.f1;

import P.c0_2;

import app.settings.StreamOptions;

import java.util.List;

/** 下拉框用到的可组合内容：0 为展开图标，其余为选项文本。 */
public final class DropdownContent implements F2.e_2 {
    public final int kind;
    public final Object value;

    public DropdownContent(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        t2.n_2 unit = t2.n_2.a;
        Object constant = this.value;
        switch (this.kind) {
            case 0:
                {
                    P.p_2 composer = (P.p_2) obj;
                    // When the low two bits of the mask equal 2 (for example mask 6) and
                    // composer.x() holds, composer.L() runs instead and nothing is emitted.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        M.P_2.a.a((Boolean) ((c0_2) constant).getValue(), null, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    P.p_2 composer2 = (P.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                        composer2.L();
                    } else {
                        List list = StreamOptions.options;
                        String string = StreamOptions.label((String) constant);
                        f1.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
