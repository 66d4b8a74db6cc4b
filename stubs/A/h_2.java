// Stand-in for Compose's Arrangement.spacedBy(dp), under the obfuscated name the app calls.
package A;

public class h_2 extends b_2 {
    public h_2(float gap) {
        super(gap);
    }
}
