// Stand-in for material3 ColorScheme under the invented name material.ThemeValues (M.x_2 extends it); colors is the scheme.
package material;

public abstract class ThemeValues {
    public final Object colors = this;
}
