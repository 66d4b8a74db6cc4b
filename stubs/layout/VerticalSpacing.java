// Stand-in for Compose's Arrangement.Vertical under the invented name layout.VerticalSpacing (A.b_2 extends it).
package layout;

public abstract class VerticalSpacing {
}
