/*
 * Runs the app end to end once as a manual check rather than an assertion: it prints what each
 * screen shows and what the receiver got. Setup order matters: the receiver must be listening and
 * the settings, Wi-Fi address, permission and camera source must be in place before MainActivity
 * starts, because the connect screen reads them when it is built. Waits rely on UiJobsTest.await,
 * which moves the main looper along with real time while the socket and camera threads run.
 */
import static app.UiJobsTest.await;
import static app.UiJobsTest.click;
import static app.UiJobsTest.figure;
import static app.UiJobsTest.root;
import static app.UiJobsTest.shot;
import static app.UiJobsTest.start;
import static app.UiJobsTest.wifi;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import receiver.Receiver;

/**
 * The start (outside the test run): the receiver stand-in on 127.0.0.1, the app's settings and Wi-Fi address pointed at
 * it, a camera that sees a standing figure. Launches MainActivity, prints the connect screen's texts (target/connect.png),
 * starts streaming, prints the running screen's texts and saves target/screen.png, then stops and prints what the
 * receiver got. Run with: mvn -o -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        // Port 0 lets the system choose a free port; the chosen one is read back from
        // receiver.server for the settings.
        Receiver receiver = new Receiver().start(0);
        Context ctx = RuntimeEnvironment.getApplication();
        wifi("127.0.0.1");
        // Written before the activity starts, so the connect screen's fields already hold the
        // receiver's address.
        new app.settings.SettingsStore(ctx).prefs.edit().putString("host", "127.0.0.1")
                .putInt("port", receiver.server.getPort()).apply();
        // With CAMERA granted, the start button leads straight to the camera instead of the
        // permission request.
        shadowOf((Application) ctx).grantPermissions(Manifest.permission.CAMERA);
        // The front lens, the default lens, gets the figure frame, so detection finds a person and
        // frames flow.
        ProcessCameraProvider.setImageSource(CameraSelector.LENS_FACING_FRONT, Collections.singletonList(figure()));

        app.MainActivity activity = start();
        View root = root(activity);
        System.out.println("== connect screen (target/connect.png)\n" + texts(root, new StringBuilder()));
        shot(root, "connect");
        click(root, "开始推流");
        // Thirty frames at the receiver show that capture, detection and sending all ran; the
        // screen text is printed only then.
        await("30 frames at the receiver", () -> receiver.frames.size() >= 30);
        System.out.println("== running screen (target/screen.png)\n" + texts(root, new StringBuilder()));
        shot(root, "screen");
        click(root, "结束推流");
        // Exactly one close is expected, the one the stop button causes.
        await("the close frame", () -> receiver.closes.size() == 1);
        System.out.println("== receiver: " + receiver.of("hello").size() + " hello, " + receiver.frames.size() + " frames, "
                + receiver.of("stats").size() + " stats, " + receiver.of("bye").size() + " bye, close " + receiver.closes);
        activity.finish();
        receiver.stop();
    }

    /**
     * Depth-first dump of every non-empty text: buttons appear as [text], and fields with a hint
     * appear as "hint: text", e.g. "端口: 8765".
     */
    private static String texts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText(), hint = ((TextView) v).getHint();
            if (t.length() > 0) sb.append(v instanceof Button ? "[" + t + "]" : (hint != null ? hint + ": " : "") + t).append('\n');
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views, which
        // have no children.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        return sb.toString();
    }
}
