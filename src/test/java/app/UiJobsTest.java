/*
 * Drives MainActivity under Robolectric the way a user would. Each test starts the activity, finds
 * views by their text or hint, clicks and types, and drains the main looper after each step so the
 * UI catches up. Views are found by a depth-first walk from the window's decor view, so asserting
 * that a text is found also checks that it is on screen. Streaming tests pair a Receiver on a
 * loopback port with ProcessCameraProvider image sources. tearDown finishes the activity before it
 * unbinds the camera and stops the receiver.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import app.pose.LicenseEntry;
import app.pose.Licenses;
import app.settings.StreamOptions;
import app.status.StatusScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import receiver.Receiver;

/** Issue 5's jobs, driven from MainActivity as a user drives the app; the static helpers serve ScanJobsTest and StartApp. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiJobsTest {
    /**
     * The same Application context the activity sees, so files and preferences written here are
     * the app's own.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Opened through SettingsStore so the test reads and seeds the very "settings" file the app
     * uses.
     */
    private final SharedPreferences prefs = new app.settings.SettingsStore(ctx).prefs;
    private Receiver receiver;
    private MainActivity activity;

    /**
     * The order matters: finish the activity, then idle so its teardown work runs on the main
     * looper, then unbind any camera use cases still bound, then stop the receiver last so a
     * closing socket still has a peer.
     */
    @After
    public void tearDown() throws Exception {
        if (activity != null) activity.finish();
        idle();
        // getInstance returns a future; get() blocks until the provider exists, then unbindAll
        // drops whatever the finished screen left bound.
        ProcessCameraProvider.Companion.getInstance(ctx).get().unbindAll();
        if (receiver != null) receiver.stop();
    }

    /**
     * setup() runs the activity from create through resume; the idle after it runs the work those
     * steps posted to the main looper, so the first screen is there when this returns.
     */
    public static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Runs the main-looper tasks that are already due; it does not advance the looper's clock, so
     * delayed work stays pending.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits at most 8 s, moving the host's clock (SystemClock) along with real time meanwhile. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each wait. The looper is advanced 10 ms and the thread
        // sleeps 10 ms, so delayed main-thread work keeps pace with background threads that run on
        // real time. Once 8000 ms of wall time have passed, the assertion fails with the given
        // description.
        for (long end = System.currentTimeMillis() + 8000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The first view of type whose text or hint equals or matches text (any, if null); null if none. */
    public static <T extends View> T find(View v, Class<T> type, String text) {
        // Pre-order walk: the view itself is tested before its children, so the match that comes
        // first in child order wins. With a non-null text, the cast to TextView assumes that type
        // is a TextView subclass.
        if (type.isInstance(v) && (text == null || matches(((TextView) v).getText(), text) || matches(((TextView) v).getHint(), text)))
            return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T f = find(((ViewGroup) v).getChildAt(i), type, text);
            if (f != null) return f;
        }
        return null;
    }

    private static boolean matches(CharSequence s, String text) {
        // Exact equality is tried first, so a plain string matches even if it has regex
        // characters. Otherwise the whole text must match the pattern; for example "\d+ ms" does
        // not match inside a longer string.
        return s != null && (text.equals(s.toString()) || s.toString().matches(text));
    }

    public static void click(View root, String label) {
        // A missing button makes find return null and this throws, so a wrong label fails the test
        // at once.
        find(root, Button.class, label).performClick();
        idle();
    }

    public static void type(View root, String field, String text) {
        // setText replaces the whole field; what the field then shows is what the app's own input
        // handling keeps.
        find(root, EditText.class, field).setText(text);
        idle();
    }

    public static void wifi(String ip) throws Exception {
        // Only the connection info's address is set; the connect screen reads it for its
        // own-address line and the LAN scan reads it for its subnet.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(ip));
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf((WifiManager) ctx.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** A white frame with a dark standing box: the pose engine stand-in finds a figure in it. */
    public static Bitmap figure() {
        // A 320×240 white frame with a black box from x 120 to 199 and y 20 to 219, an 80×200
        // upright shape.
        Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        for (int y = 20; y < 220; y++) for (int x = 120; x < 200; x++) b.setPixel(x, y, Color.BLACK);
        return b;
    }

    /** Lays the window out at 1080×2200, draws it and saves target/name.png. */
    public static Bitmap shot(View root, String name) throws Exception {
        // Both dimensions are EXACTLY, so the window lays out at a fixed phone-like size no matter
        // what Robolectric's display says.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
        Bitmap screen = Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, so the target directory must already
        // exist, as it does under a Maven build.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return screen;
    }

    /**
     * Fields are found by hint, so this returns the current content of the field labelled hint.
     */
    static String text(View root, String hint) {
        return find(root, EditText.class, hint).getText().toString();
    }

    @Test
    public void launchShowsTheConnectScreen() throws Exception {
        // The address set here must show up in the own-address line checked below.
        wifi("127.0.0.5");
        View root = root(activity = start());
        for (String text : new String[] {"连接设置", "Windows 客户端地址", "本机地址：127.0.0.5", "推流参数", "镜像画面", "仅上半身模式"})
            assertNotNull(text, find(root, TextView.class, text));
        for (String label : new String[] {"关于", "扫描局域网", "测试连接", "开始推流"}) assertNotNull(label, find(root, Button.class, label));
        // These are the stored defaults on a fresh install: empty host, port 8765, resolution
        // 640x480 shown by its label, and 30 FPS.
        assertEquals("", text(root, "IP 地址"));
        assertEquals("8765", text(root, "端口"));
        assertEquals("640×480（推荐）", text(root, "分辨率"));
        assertEquals("30", text(root, "目标帧率（FPS）"));
    }

    @Test
    public void editingKeepsDigitsOpensTheDropdownAndTogglesSwitches() {
        View root = root(activity = start());
        assertNotNull(find(root, TextView.class, "本机地址：未连接到 WiFi"));
        type(root, "IP 地址", "127.0.0.9");
        // Only the digits are kept: "80a8 1" becomes 8081 and "2x5" becomes 25.
        type(root, "端口", "80a8 1");
        type(root, "目标帧率（FPS）", "2x5");
        assertEquals("127.0.0.9", text(root, "IP 地址"));
        assertEquals("8081", text(root, "端口"));
        assertEquals("25", text(root, "目标帧率（FPS）"));

        find(root, EditText.class, "分辨率").performClick();
        idle();
        // Opening the resolution field lists each StreamOptions key as a button that carries its
        // label.
        for (String option : StreamOptions.options) assertNotNull(option, find(root, Button.class, StreamOptions.label(option)));
        click(root, StreamOptions.label("1280x720"));
        assertEquals(StreamOptions.label("1280x720"), text(root, "分辨率"));
        // After a choice the list closes, so the other options are gone.
        assertNull(find(root, Button.class, StreamOptions.label("480x360")));

        // The first Switch in the walk is the mirror toggle, which the next test shows by finding
        // mirror stored false after one click.
        assertTrue(find(root, Switch.class, null).isChecked());
        find(root, Switch.class, null).performClick();
        idle();
        assertFalse(find(root, Switch.class, null).isChecked());
    }

    @Test
    public void startStoresTheSettingsAndShowsTheRunningScreen() {
        View root = root(activity = start());
        // The spaces are trimmed off the host, the empty port falls back to 8765, and 99 FPS is
        // stored as 60, as the asserts after the start click show.
        type(root, "IP 地址", " 127.0.0.1 ");
        type(root, "端口", "");
        type(root, "目标帧率（FPS）", "99");
        find(root, Switch.class, null).performClick();
        find(root, EditText.class, "分辨率").performClick();
        idle();
        click(root, StreamOptions.label("960x720"));
        click(root, "开始推流");
        assertEquals("127.0.0.1", prefs.getString("host", null));
        assertEquals(8765, prefs.getInt("port", 0));
        assertEquals(60, prefs.getInt("target_fps", 0));
        assertFalse(prefs.getBoolean("mirror", true));
        assertEquals("960x720", prefs.getString("resolution", null));
        // Camera permission was never granted in this test, so the running screen asks for it
        // instead of streaming.
        assertNotNull(find(root, Button.class, "授予相机权限"));

        // A new activity on the same preferences must show the stored values again, the resolution
        // as its label.
        activity.finish();
        root = root(activity = start());
        assertEquals("127.0.0.1", text(root, "IP 地址"));
        assertEquals("60", text(root, "目标帧率（FPS）"));
        assertEquals(StreamOptions.label("960x720"), text(root, "分辨率"));
        assertFalse(find(root, Switch.class, null).isChecked());
    }

    @Test
    public void runningWithoutPermissionAsksForTheCameraOrGoesBack() {
        View root = root(activity = start());
        click(root, "开始推流");
        assertNotNull(find(root, TextView.class, "推流需要使用相机来识别姿态：画面只在本机推理，只有关键点坐标会通过网络发送。"));
        click(root, "授予相机权限");
        // Robolectric records the request rather than showing a dialog, so the requested
        // permission is read back from the shadow.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        click(root, "返回");
        assertNotNull(find(root, Button.class, "开始推流"));
    }

    @Test
    public void runningStreamsDrawsTheSkeletonSwitchesExportsAndStops() throws Exception {
        // Port 0 picks a free port; the app is pointed at it through the stored host and port.
        receiver = new Receiver().start(0);
        prefs.edit().putString("host", "127.0.0.1").putInt("port", receiver.server.getPort()).apply();
        shadowOf((Application) ctx).grantPermissions(Manifest.permission.CAMERA);
        ProcessCameraProvider.setImageSource(CameraSelector.LENS_FACING_FRONT, Collections.singletonList(figure()));
        // The back lens is fed a plain white frame, so after the lens switch no figure can be
        // found.
        Bitmap empty = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        empty.eraseColor(Color.WHITE);
        ProcessCameraProvider.setImageSource(CameraSelector.LENS_FACING_BACK, Collections.singletonList(empty));
        View root = root(activity = start());
        click(root, "开始推流");
        assertNotNull(find(root, PreviewView.class, null));
        await("streaming with a pose", () -> find(root, TextView.class, "推流中") != null && find(root, TextView.class, "已识别") != null);
        assertEquals(1, receiver.of("hello").size());
        Bitmap screen = shot(root, "running");
        // Counts the pixels exactly equal to the bone colour, 0xFF00E5FF, the high 32 bits of
        // PoseColors.boneColor; more than 2000 means real lines were drawn, not a stray pixel.
        int[] px = new int[screen.getWidth() * screen.getHeight()];
        screen.getPixels(px, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
        int bone = 0;
        for (int p : px) if (p == 0xFF00E5FF) bone++;
        assertTrue("skeleton pixels: " + bone, bone > 2000);

        click(root, "切换摄像头");
        await("back camera sees nobody", () -> find(root, TextView.class, "未识别到人体") != null);
        click(root, "导出连接日志");
        assertTrue(new File(ctx.getFilesDir(), "connection-log.txt").exists());
        // Exporting both writes the log file and launches a share chooser, which the shadow
        // records as the next started activity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertNotNull(find(root, TextView.class, "连接日志已导出（\\d+ 条）：connection-log\\.txt"));

        click(root, "结束推流");
        await("the connect screen", () -> find(root, Button.class, "开始推流") != null);
        await("the close frame", () -> receiver.closes.size() == 1);
        // The stop button must send a bye with reason user_stop before the socket closes.
        assertEquals("user_stop", receiver.of("bye").get(0).getString("reason"));
        // The camera threads are found by their "camera-" name prefix; the wait ends once none are
        // left.
        await("camera stopped", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("camera-")));

        // Going back from a running screen that never got going must also return to the connect
        // screen.
        click(root, "开始推流");
        activity.onBackPressed();
        idle();
        assertNotNull(find(root, Button.class, "开始推流"));
    }

    @Test
    public void aboutShowsTheCardsOpensLinksAndGoesBack() {
        View root = root(activity = start());
        click(root, "关于");
        for (String text : new String[] {"OpenDance 辅助端", "v0.2.1", "201", "隐私说明"})
            assertNotNull(text, find(root, TextView.class, text));
        // One "契约 " line per StatusScreen module name.
        for (String module : StatusScreen.MODULE_NAMES) assertNotNull(module, find(root, TextView.class, "契约 " + module));
        assertNotNull(find(root, TextView.class, "第三方开源项目声明（共 " + Licenses.entries.size() + " 项）"));
        // Licences are numbered from 1 in list order; clicking an entry's URL must open exactly
        // that URL with ACTION_VIEW.
        for (int i = 0; i < Licenses.entries.size(); i++) {
            LicenseEntry entry = Licenses.entries.get(i);
            assertNotNull(entry.name, find(root, TextView.class, (i + 1) + ". " + entry.name));
            click(root, entry.url);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(entry.url, view.getDataString());
        }
        // The back arrow is found by content description rather than text, since it is not a
        // Button with a label.
        View back = described(root, "返回");
        back.performClick();
        idle();
        assertNotNull(find(root, Button.class, "开始推流"));
    }

    private static View described(View v, String description) {
        // String.valueOf turns a missing description into "null", which never equals "返回", so
        // views without one are skipped.
        if (description.equals(String.valueOf(v.getContentDescription()))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = described(((ViewGroup) v).getChildAt(i), description);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void aRecordedCrashShowsItsCardUntilCleared() throws Exception {
        // A file in filesDir/crashes is what makes the connect screen show the crash card with the
        // file's content as its text.
        File crashes = new File(ctx.getFilesDir(), "crashes");
        crashes.mkdirs();
        String stack = "java.lang.IllegalStateException: boom\n\tat x.y(Z.java:1)";
        Files.write(new File(crashes, "crash-1.txt").toPath(), stack.getBytes());
        View root = root(activity = start());
        assertNotNull(find(root, TextView.class, "上次运行崩溃了"));
        assertNotNull(find(root, TextView.class, stack));
        click(root, "清除记录");
        // Clearing deletes every file in the directory, and the card goes with it.
        assertEquals(0, crashes.listFiles().length);
        assertNull(find(root, TextView.class, "上次运行崩溃了"));
    }
}
