// Stand-in for material3 LocalTypography, under the obfuscated name the app calls.
package M;

public final class n1_2 {
    public static final P.W0_2 a = new P.W0_2(new m1_2());
}
