/*
 * Wraps each shared ContentLambda in an X.a_2 with its own fixed int key, built once when the
 * class initializes. ContentLambda mode 1 reads statusScreenLambda back from here.
 */
package app.status;

import X.a_2;

public abstract class ScreenLambdas {

    public static final a_2 statusScreenLambda;
    public static final a_2 surfaceLambda;
    public static final a_2 themeLambda;

    static {
        statusScreenLambda = new a_2(-1493076797, ContentLambda.STATUS_SCREEN, false);
        surfaceLambda = new a_2(1471572520, ContentLambda.SURFACE, false);
        themeLambda = new a_2(937227482, ContentLambda.THEME, false);
    }
}
