// Stand-in for material3 LocalColorScheme, under the obfuscated name the app calls.
package M;

public final class z_2 {
    public static final P.W0_2 a = new P.W0_2(new x_2(0xFFFFFBFEL << 32));
}
