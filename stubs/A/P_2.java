// Stand-in for Compose's rowMeasurePolicy, under the obfuscated name the app calls.
package A;

public final class P_2 {
    public static S_2 a(b_2 arrangement, b0.b_2 alignment, P.p_2 c, int changed) {
        return new S_2(arrangement.gap, alignment.gravity);
    }
}
