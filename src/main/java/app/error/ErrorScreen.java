/*
 * The connect/settings screen: remembers the screen's holders (crash stack, local Wi-Fi address, host, port, scan and
 * status state, candidates, resolution, FPS, mirror, upper body) and shows the settings top bar over MainScreenContent.
 */
package app.error;

import P.c0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import app.pose.ComposeCallback;
import app.pose.MainScreenContent;
import app.pose.ScreenBody;
import app.settings.SettingsStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ErrorScreen {
    public static void Content(SettingsStore store, F2.a_2 onStart, F2.a_2 onAbout, P.p_2 c, int changed) {
        c.S(-1066421390);
        Context context = (Context) c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        U2.d_2 scope = effects.Effects.scope(c);
        c.Q(1425337191);
        Object held = c.G();
        // The initial values are read only on the branch where c.G() returns P.l_2.a. Otherwise
        // held is cast to the c0_2 array below, and the crash file, Wi-Fi address and preferences
        // are not read again.
        if (held == P.l_2.a) {
            SharedPreferences prefs = store.prefs;
            // The order here fixes each holder's index in s. 0 is crash text, 1 Wi-Fi address, 2
            // host, 3 port as text, 4 and 6 false flags, 5 empty text, 7 u2.t_2.d, 8 resolution, 9
            // FPS text (30 when unset), 10 mirror (default true) and 11 upper-body-only (default
            // false). MainScreenContent receives them in this order, so a reorder must change both
            // places.
            Object[] initial = {lastCrash(context), localAddress(context), store.getHost(), String.valueOf(store.getPort()),
                false, "", false, u2.t_2.d, store.getResolution(), String.valueOf(prefs.getInt("target_fps", 30)),
                prefs.getBoolean("mirror", true), prefs.getBoolean("upper_body_only", false)};
            c0_2[] states = new c0_2[initial.length];
            for (int i = 0; i < states.length; i++) states[i] = P.d_2.I(initial[i], P.W_2.i);
            c.Z(held = states);
        }
        c.p(false);
        c0_2[] s = (c0_2[]) held;
        material.ScreenFrame.scaffold(X.f.b(-1066421393, new ScreenBody(onAbout, 2), c), X.f.b(1794337120,
                new MainScreenContent(store, onStart, s[0], context, s[1], s[2], s[3], scope, s[4], s[5], s[6], s[7], s[8],
                        s[9], s[10], s[11]), c), c);
        P.r0_2 restartScope = c.r();
        if (restartScope != null) restartScope.d = new ComposeCallback(store, onStart, onAbout, changed, 0);
    }

    /** The newest recorded crash stack under files/crashes, or null. */
    static String lastCrash(Context context) {
        // listFiles returns null when the crashes directory does not exist yet or cannot be
        // listed; both cases end in null.
        File[] files = new File(context.getFilesDir(), "crashes").listFiles();
        File newest = null;
        // The strict > keeps the first file listed when two share a modification time.
        if (files != null) for (File f : files) if (newest == null || f.lastModified() > newest.lastModified()) newest = f;
        try {
            // A read failure returns null, the same as having no crash.
            return newest == null ? null : new String(Files.readAllBytes(newest.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** The Wi-Fi IPv4 address as WifiManager reports it, or null when not on Wi-Fi. */
    static String localAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // WifiManager packs the address low byte first, and 0 means no address. A null manager
        // also gives null. Example: ip 0x0100A8C0 gives 192.168.0.1. Using >>> on the top byte
        // keeps an octet of 128 or more positive, where >> would turn it negative.
        int ip = wifi == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        return ip == 0 ? null : (ip & 255) + "." + (ip >> 8 & 255) + "." + (ip >> 16 & 255) + "." + (ip >>> 24);
    }
}
