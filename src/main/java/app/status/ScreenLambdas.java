/*
 * Wraps each shared ContentLambda in an X.a_2 with its own fixed int key, built once when the
 * class initializes. ContentLambda mode 1 reads connectLambda back from here.
 */
package app.status;

import X.a_2;

public abstract class ScreenLambdas {

    public static final a_2 connectLambda;
    public static final a_2 runningLambda;
    public static final a_2 aboutLambda;

    static {
        ContentLambda connect = ContentLambda.CONNECT;
        connectLambda = new a_2(-1493076797, connect, false);
        ContentLambda running = ContentLambda.RUNNING;
        runningLambda = new a_2(1471572520, running, false);
        ContentLambda about = ContentLambda.ABOUT;
        aboutLambda = new a_2(937227482, about, false);
    }
}
