/*
 * The app's settings, kept in SharedPreferences "settings": host, port, target_fps, mirror, upper_body_only and
 * resolution (written by the settings screen), auto_reconnect (only read, default true), and a device id made once
 * per install.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class SettingsStore {
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String getHost() {
        return prefs.getString("host", "");
    }

    public int getPort() {
        return prefs.getInt("port", 8765);
    }

    /** Frame size "WxH" for the camera analysis and the hello message. */
    public String getResolution() {
        return prefs.getString("resolution", "640x480");
    }

    public String streamConfig() {
        return getResolution();
    }

    public String cameraSetting() {
        return getResolution();
    }

    public String serverUrl() {
        return "ws://" + getHost() + ":" + getPort();
    }

    public synchronized String deviceId() {
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
