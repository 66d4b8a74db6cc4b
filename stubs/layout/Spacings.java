// Stand-in for Compose's Arrangement.Top under the invented name layout.Spacings: the A.k_2.a object.
package layout;

public final class Spacings {
    public static final VerticalSpacing DEFAULT = A.k_2.a;
}
