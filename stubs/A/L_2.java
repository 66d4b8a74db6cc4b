// Stand-in for Compose's PaddingValues, under the obfuscated name the app calls (start, top, end, bottom in dp).
package A;

public class L_2 {
    public final float l, t, r, b;

    public L_2(float l, float t, float r, float b) {
        this.l = l;
        this.t = t;
        this.r = r;
        this.b = b;
    }
}
