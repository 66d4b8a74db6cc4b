// Stand-in for Compose's Arrangement, under the obfuscated name the app calls: a Top, f Start (no gap).
package A;

public final class k_2 {
    public static final b_2 a = new b_2(0), f = new b_2(0);
}
