// Stand-in for Compose's row MeasurePolicy, under the obfuscated name the app calls: gap (dp) and gravity.
package A;

public final class S_2 {
    public final float gap;
    public final int gravity;

    public S_2(float gap, int gravity) {
        this.gap = gap;
        this.gravity = gravity;
    }
}
