// Stand-in for material3 LocalTypography under the invented name material.AppColorsKey: the M.n1_2.a local.
package material;

public final class AppColorsKey {
    public static final P.W0_2 KEY = M.n1_2.a;
}
