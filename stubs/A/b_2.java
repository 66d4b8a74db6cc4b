// Stand-in for Compose's Arrangement (Vertical/Horizontal), under the obfuscated name the app calls; gap in dp.
package A;

public class b_2 extends layout.VerticalSpacing {
    public final float gap;

    public b_2(float gap) {
        this.gap = gap;
    }
}
