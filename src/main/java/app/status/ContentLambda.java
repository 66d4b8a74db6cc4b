/*
 * Holds three composable bodies chosen by mode, each exposed as a shared static instance that
 * ScreenLambdas wraps. Mode 0 renders StatusScreen, mode 1 places the statusScreenLambda content inside
 * Y0_2.a, and any other mode renders PreviewHost.
 */
package app.status;

import M.Y0_2;
import M.x_2;
import M.z_2;

import P.p_2;

import X.a_2;

import app.preview.PreviewHost;

import t2.n_2;

public final class ContentLambda implements F2.e_2 {

    public final int mode;

    public ContentLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                p_2 $composer = (p_2) arg1;
                // The body is skipped through L() when the low two bits of arg2 equal 2 and x() is
                // true. For example, 2 or 6 give 2 and can skip, while 3 gives 3 and always
                // composes.
                if ((((Number) arg2).intValue() & 3) == 2 && $composer.x()) {
                    $composer.L();
                } else {
                    StatusScreen.Content(0, $composer);
                }
                return n_2.a;
            }
            case 1: {
                p_2 $composer2 = (p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && $composer2.x()) {
                    $composer2.L();
                } else {
                    // The third argument is field n of the x_2 read from the z_2.a local.
                    // statusScreenLambda supplies the content, and it wraps mode 0, so StatusScreen
                    // ends up inside Y0_2.a.
                    Y0_2.a(androidx.compose.foundation.layout.c_2.b, null, ((x_2) $composer2.k(z_2.a)).n, 0L, 0.0f, 0.0f, null, ScreenLambdas.statusScreenLambda, $composer2, 12582918, 122);
                }
                return n_2.a;
            }
            default: {
                p_2 $composer3 = (p_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && $composer3.x()) {
                    $composer3.L();
                } else {
                    a_2 lambda = ScreenLambdas.surfaceLambda;
                    PreviewHost.Content(false, lambda, $composer3, 48);
                }
                return n_2.a;
            }
        }
    }

    static {
        // Assigning these fields before their declarations is legal Java because the block only
        // writes them and never reads them.
        STATUS_SCREEN = new ContentLambda(0);
        SURFACE = new ContentLambda(1);
        THEME = new ContentLambda(2);
    }

    public static final ContentLambda THEME;
    public static final ContentLambda STATUS_SCREEN;
    public static final ContentLambda SURFACE;
}
