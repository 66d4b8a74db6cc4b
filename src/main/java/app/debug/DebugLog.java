/*
 * The app's connection log: one deque of timestamped lines that every part appends to and the
 * connection-log export writes out; each line also goes to logcat.
 */
package app.debug;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedDeque;

public final class DebugLog {
    public static final ConcurrentLinkedDeque<String> entries = new ConcurrentLinkedDeque<>();

    private DebugLog() {
    }

    public static void log(String message) {
        entries.add(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + message);
        try {
            Log.i("DebugLog", message);
        } catch (LinkageError noAndroidRuntime) {
            // Plain JVM without Robolectric: the entry above is the log.
        }
    }

    public static void append(String message) {
        log(message);
    }
}
