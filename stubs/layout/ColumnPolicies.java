// Stand-in for Compose's columnMeasurePolicy under the invented name layout.ColumnPolicies (A.t_2.a).
package layout;

public final class ColumnPolicies {
    public static ColumnPolicy create(Gap gap, b0.b_2 alignment, runtime.ComposeSession c, int changed) {
        return A.t_2.a(gap, alignment, (P.p_2) c, changed);
    }
}
