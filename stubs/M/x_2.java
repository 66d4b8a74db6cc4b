// Stand-in for material3 ColorScheme, under the obfuscated name the app calls (n = background, light baseline); also the
// invented material.ThemeValues.
package M;

public final class x_2 extends material.ThemeValues {
    public final long n;

    public x_2(long background) {
        n = background;
    }
}
