/*
 * The app's theme (MaterialTheme): its colour scheme and typography provided as composition locals around content.
 */
package app.preview;

public final class PreviewHost {
    public static void Content(boolean darkTheme, F2.e_2 content, P.p_2 c, int changed) {
        c.provide(M.z_2.a, new M.x_2(0xFFFFFBFEL << 32), () -> c.provide(M.n1_2.a, new M.m1_2(), () -> content.f(c, 0)));
    }
}
