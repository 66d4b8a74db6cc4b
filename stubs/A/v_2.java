// Stand-in for Compose's column MeasurePolicy, under the obfuscated name the app calls: gap (dp) and gravity.
package A;

public final class v_2 extends layout.ColumnPolicy {
    public final float gap;
    public final int gravity;

    public v_2(float gap, int gravity) {
        this.gap = gap;
        this.gravity = gravity;
    }
}
