/*
 * Runs the pose pipeline under Robolectric with the camera provider fed fixed bitmaps per lens
 * through setImageSource. PoseDetectorEffect turns each analysed frame into values in the state
 * holders and binary frames sent through a PoseWebSocket to a local Receiver. setUp points the
 * stored host and port at that receiver, and start() runs the effect before CameraStartTask binds
 * the camera. Every wait idles the main looper, since posted main-thread work runs only then.
 * Further tests cover switching lenses, the ABI list read from the APK and the device-id loader.
 */
package app.pose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import app.debug.DebugLog;
import app.network.PoseWebSocket;
import app.settings.SettingsStore;
import effects.DisposableResult;
import frames.FrameSource;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import pose.PoseDetector;
import receiver.Receiver;
import runtime.MutableFlow;

/** Camera frame → pose detection → holders and the receiver, as the running screen's effect wires them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipelineTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final LifecycleOwner owner = () -> null;
    private Receiver receiver;
    private SettingsStore store;
    private PoseWebSocket ws;
    private FrameSource frames;
    /**
     * There is one holder for each value the effect publishes. windowStart begins at the uptime
     * when the test object is built.
     */
    private final MutableFlow inferenceError = state(""), inferenceMs = state(0L), hasPose = state(false),
            overlay = state(new float[0]), confidences = state(null), frameCount = state(0),
            windowStart = state(SystemClock.uptimeMillis()), fps = state(0f), fatal = state(""),
            preview = state(null), cameraError = state("");
    private P.V0 stats;

    private static MutableFlow state(Object initial) {
        return P.d_2.I(initial, P.W_2.i);
    }

    @Before
    public void setUp() throws Exception {
        receiver = new Receiver().start(0);
        store = new SettingsStore(app);
        // apply() updates the in-memory preferences at once, so the effect and its hello see this
        // host and port before the disk write ends.
        store.prefs.edit().putString("host", "127.0.0.1").putInt("port", receiver.server.getPort()).apply();
        ws = new PoseWebSocket(new U2.d_2(null));
        // This is a method reference, so each call reads the socket's state at that moment.
        stats = ws.stateFlow::getValue;
        frames = new FrameSource(app);
    }

    @After
    public void tearDown() throws Exception {
        ProcessCameraProvider.Companion.getInstance(app).get().unbindAll();
        ws.disconnect();
        receiver.stop();
    }

    /** A w×h white image, with a black figure in the given box when box != null. */
    private static Bitmap image(int w, int h, int[] box) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        // box is {left, top, right, bottom} with the right and bottom edges excluded, so {100, 20,
        // 180, 220} paints an 80 × 200 black block.
        if (box != null) {
            for (int y = box[1]; y < box[3]; y++) {
                for (int x = box[0]; x < box[2]; x++) b.setPixel(x, y, Color.BLACK);
            }
        }
        return b;
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            // Robolectric's main looper runs posted tasks only when idled, so each poll lets
            // main-thread work move forward.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The screen's effect with its holders, then the camera started as the preview factory starts it. */
    private DisposableResult start(PoseDetector detector) {
        Handler main = new Handler(Looper.getMainLooper());
        DisposableResult result = (DisposableResult) new PoseDetectorEffect(detector, store, main, inferenceError, inferenceMs,
                hasPose, overlay, confidences, ws, frameCount, windowStart, fps, stats, fatal, frames).invoke(new runtime.ComposeScope());
        // The camera's analyzer wraps the same detector the effect was given, which is how
        // analysed frames reach the effect's holders.
        new CameraStartTask(new PreviewView(app), preview, frames, owner, store, new FrameAnalyzerWrapper(detector), cameraError).run();
        return result;
    }

    @Test
    public void figureFrameReachesHoldersAndReceiverMirroredWithLegsHidden() throws Exception {
        // Mirror and upper-body-only are both on, so the flag byte and the hidden legs can be
        // checked together. target_fps and resolution must show up in the hello.
        store.prefs.edit().putBoolean("mirror", true).putBoolean("upper_body_only", true).putInt("target_fps", 24)
                .putString("resolution", "320x240").apply();
        // This is a 320 × 240 front-lens frame with a dark figure at x 100–180, y 20–220.
        ProcessCameraProvider.setImageSource(CameraSelector.LENS_FACING_FRONT, Collections.singletonList(image(320, 240, new int[] {100, 20, 180, 220})));
        start(new PoseDetector(app));
        await("hello", () -> receiver.of("hello").size() == 1);
        JSONObject hello = receiver.of("hello").get(0);
        assertEquals(24, hello.getInt("targetFps"));
        assertEquals("320x240", hello.getString("resolution"));
        await("frame at the receiver", () -> !receiver.frames.isEmpty());

        assertEquals(true, hasPose.getValue());
        assertTrue(inferenceMs.getValue() instanceof Long);
        float[] conf = (float[]) confidences.getValue();
        // With upper-body-only on, landmarks 0–22 report visibility 1 and landmarks 23–32 report
        // 0.
        for (int i = 0; i < 33; i++) assertEquals("visibility " + i, i < 23 ? 1f : 0f, conf[i], 0f);
        ByteBuffer b = ByteBuffer.wrap(receiver.frames.get(0)).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(239, b.capacity());
        // The flag byte 7 is bits 1, 2 and 4 together. The dispose test expects 0 with mirror off
        // and all landmarks visible.
        assertEquals(1 | 2 | 4, b.get(3));
        // Landmark 0's visibility sits at 8 + 6 = 14 and is 255. Landmark 23's sits at 8 + 7 × 23
        // + 6 = 175 and is 0.
        assertEquals(255, b.get(8 + 6) & 0xff);
        assertEquals(0, b.get(8 + 7 * 23 + 6));
        // Left shoulder (11): raw x lies right of the middle on the figure; the overlay shows it mirrored.
        float rawX = b.getShort(8 + 7 * 11) / 32767f;
        float[] points = (float[]) overlay.getValue();
        // 66 = 33 landmarks × (x, y), so landmark 11's overlay x is index 22.
        assertEquals(66, points.length);
        // The figure's middle is (100 + 180) / 2 = 140 px, so the raw x must fall between 140/320
        // and 180/320. The overlay must show it as 1 − rawX.
        assertTrue(rawX > 140 / 320f && rawX < 180 / 320f);
        assertEquals(1 - rawX, points[22], 1e-3f);

        // Advancing the main looper's clock by one second lets timed work run, after which the
        // receiver must get a stats message with a positive fps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        await("stats", () -> !receiver.of("stats").isEmpty());
        assertTrue(receiver.of("stats").get(0).getDouble("fps") > 0);
    }

    @Test
    public void blankFrameStreamsNothing() throws Exception {
        ProcessCameraProvider.setImageSource(CameraSelector.LENS_FACING_FRONT, Collections.singletonList(image(64, 48, null)));
        start(new PoseDetector(app));
        await("handshake", () -> receiver.of("hello").size() == 1);
        // Waiting for three analysed frames makes the empty frame list meaningful rather than just
        // early.
        await("some frames analysed", () -> (Integer) frameCount.getValue() >= 3);
        assertEquals(false, hasPose.getValue());
        assertTrue(receiver.frames.isEmpty());
    }

    @Test
    public void landmarkerFailureIsReportedAndConnectionStillRuns() throws Exception {
        // Serving assets from the system resources hides the app's model file, so the landmarker
        // cannot open it.
        Context noModel = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        PoseDetector detector = new PoseDetector(noModel);
        start(detector);
        assertNull(detector.landmarker);
        await("report in the inference-error holder", () -> ((String) inferenceError.getValue()).startsWith("MediaPipe 初始化失败：\nIllegalStateException"));
        assertTrue(DebugLog.entries.stream().anyMatch(e -> e.contains("MediaPipe 初始化失败：\nIllegalStateException: Unable to open model asset pose_landmarker_lite.task")));
        // Detector setup failed, yet the handshake still completes.
        await("hello", () -> receiver.of("hello").size() == 1);
    }

    @Test
    public void disposeStopsSocketDetectorAndCamera() throws Exception {
        store.prefs.edit().putBoolean("mirror", false).apply();
        ProcessCameraProvider.setImageSource(CameraSelector.LENS_FACING_FRONT, Collections.singletonList(image(64, 48, new int[] {20, 4, 40, 44})));
        PoseDetector detector = new PoseDetector(app);
        DisposableResult effect = start(detector);
        await("frame", () -> !receiver.frames.isEmpty());
        assertEquals("mirror off, all visible", 0, receiver.frames.get(0)[3]);
        // dispose clears the detector's landmarker and both callbacks, and the receiver gets a
        // bye.
        effect.dispose();
        assertNull(detector.landmarker);
        assertNull(detector.resultCallback);
        assertNull(detector.errorCallback);
        await("bye", () -> receiver.of("bye").size() == 1);
        // The frame count must not grow over 200 ms plus a looper idle after dispose, which shows
        // analysis stopped.
        int analysed = (Integer) frameCount.getValue();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(analysed, frameCount.getValue());
    }

    @Test
    public void switchCameraRebindsTheOtherLens() throws Exception {
        Bitmap front = image(32, 24, null), back = image(32, 24, new int[] {4, 4, 8, 8});
        ProcessCameraProvider.setImageSource(CameraSelector.LENS_FACING_FRONT, Collections.singletonList(front));
        ProcessCameraProvider.setImageSource(CameraSelector.LENS_FACING_BACK, Collections.singletonList(back));
        FrameAnalyzerWrapper analyzer = new FrameAnalyzerWrapper(new PoseDetector(app));
        CameraBinder switchCamera = new CameraBinder(preview, cameraError, frames, owner, analyzer);
        // Switching lenses before any preview has started only reports the not-ready message.
        switchCamera.c();
        assertEquals("预览尚未就绪", cameraError.getValue());

        PreviewView view = new PreviewView(app);
        new CameraStartTask(view, preview, frames, owner, store, analyzer, cameraError).run();
        // The preview shows frames through an ImageView in its first child. Bitmaps are compared
        // by identity to tell the two lenses apart.
        ImageView shown = (ImageView) view.getChildAt(0);
        await("front camera in the preview", () -> shown.getDrawable() != null && ((BitmapDrawable) shown.getDrawable()).getBitmap() == front);
        // Once the preview runs, switching moves the frame source to the back lens, clears the
        // error and shows the back bitmap.
        switchCamera.c();
        assertEquals(CameraSelector.LENS_FACING_BACK, frames.currentCamera);
        assertEquals("", cameraError.getValue());
        await("back camera in the preview", () -> ((BitmapDrawable) shown.getDrawable()).getBitmap() == back);
    }

    @Test
    public void abiListHoldsEachAbiUnderLibOnceInOrder() throws Exception {
        File apk = new File(app.getCacheDir(), "abi.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // These are two x86_64 entries, one arm64-v8a entry and a manifest. The expected list
            // keeps first-seen order, holds x86_64 once and skips the non-lib entry.
            for (String name : new String[] {"lib/x86_64/liba.so", "AndroidManifest.xml", "lib/arm64-v8a/liba.so", "lib/x86_64/libb.so"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.closeEntry();
            }
        }
        // Pointing sourceDir at the written zip makes the detector read these entries as the app's
        // APK.
        app.getApplicationInfo().sourceDir = apk.getPath();
        assertEquals(Arrays.asList("x86_64", "arm64-v8a"), new PoseDetector(app).abiList.getValue());
    }

    @Test
    public void deviceIdLoaderGivesTheSocketThisInstallsId() throws Exception {
        // After the loader runs, the socket's session id must equal the device id that a fresh
        // SettingsStore reports for this app.
        P2.A_2.p(new U2.d_2(null), null, 0, new DeviceIdLoader(ws, store, null), 3);
        await("session id", () -> !ws.sessionId.isEmpty());
        assertEquals(new SettingsStore(app).deviceId(), ws.sessionId);
    }
}
