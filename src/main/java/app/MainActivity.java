/*
 * The app's activity: records uncaught exceptions under files/crashes (the connect screen's crash card shows the newest)
 * and hosts the composition rooted at ScreenLambdas.themeLambda (theme -> surface -> StatusScreen).
 */
package app;

import android.os.Bundle;
import android.util.Log;

import app.status.ScreenLambdas;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public class MainActivity extends androidx.activity.ComponentActivity {
    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        File crashes = new File(getFilesDir(), "crashes");
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            crashes.mkdirs();
            String text = new java.util.Date() + " " + thread.getName() + "\n" + Log.getStackTraceString(error);
            try (FileOutputStream out = new FileOutputStream(new File(crashes, "crash-" + System.currentTimeMillis() + ".txt"))) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            } catch (java.io.IOException ignored) {
                // nothing more can be done while the process is going down
            }
            if (previous != null) previous.uncaughtException(thread, error);
        });
        setContent(ScreenLambdas.themeLambda);
    }
}
