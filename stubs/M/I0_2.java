// Stand-in for material3 CircularProgressIndicator() (indeterminate), under the obfuscated name the app calls.
package M;

public final class I0_2 {
    public static void a(b0.p_2 modifier, long color, float strokeWidth, long trackColor, int cap, P.p_2 c, int changed) {
        c.add(compose.Node.PROGRESS, modifier);
    }
}
