// Stand-in for material3 TopAppBarDefaults under the invented name material.ScreenDefaults.
package material;

public final class ScreenDefaults {
    public static final float elevation = 0;

    public static M.u_2 colors(long containerColor, Object scheme, runtime.ComposeSession c) {
        return new M.u_2(containerColor);
    }
}
