// Stand-in for Compose's columnMeasurePolicy, under the obfuscated name the app calls.
package A;

public final class t_2 {
    public static v_2 a(b_2 arrangement, b0.b_2 alignment, P.p_2 c, int changed) {
        return new v_2(arrangement.gap, alignment.gravity);
    }
}
