// Stand-in for Compose's TextStyle, under the obfuscated name the app calls (a textstyle.Style).
package H0;

public final class L_2 extends textstyle.Style {
    public L_2(float size, long color, int weight) {
        super(size, color, weight);
    }
}
