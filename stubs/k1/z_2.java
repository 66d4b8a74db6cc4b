// Stand-in for an androidx.core.view class (R8 name k1.z_2) whose static field the code reads to force class init.
package k1;

public final class z_2 {
    public static int a;
}
