// Stand-in for Compose's PaddingValues under the invented name layout.Insets; an A.L_2, so one object serves both.
package layout;

public final class Insets extends A.L_2 {
    public Insets(float l, float t, float r, float b) {
        super(l, t, r, b);
    }
}
