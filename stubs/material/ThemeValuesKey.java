// Stand-in for material3 LocalColorScheme under the invented name material.ThemeValuesKey: the M.z_2.a local.
package material;

public final class ThemeValuesKey {
    public static final P.W0_2 KEY = M.z_2.a;
}
