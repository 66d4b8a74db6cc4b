/*
 * Each call of c() reads the six edited values from their state holders and writes each one to
 * prefs with its own edit and apply. It then copies the stored frame rate and resolution into
 * static fields of PoseWebSocket, and finally invokes onSaved. Port and frame rate are parsed from
 * text, replaced by fixed defaults when parsing yields null, and then passed through coerceIn.
 */
package app.pose;

import P.V0;
import P.c0_2;

import app.network.PoseWebSocket;
import app.settings.SettingsStore;

/**
 * Writes the edited settings to the preferences, applies the frame rate and resolution
 * to the stream and then calls {@code onSaved}.
 */
public final class SettingsSaver implements F2.a_2 {
    public final F2.a_2 onSaved;
    public final SettingsStore prefsHolder;
    public final c0_2 hostState;
    public final c0_2 portState;
    public final c0_2 fpsState;
    public final c0_2 mirrorState;
    public final c0_2 upperBodyState;
    public final c0_2 resolutionState;

    public SettingsSaver(final F2.a_2 onSaved, final SettingsStore prefsHolder,
                                  final c0_2 hostState, final c0_2 portState,
                                  final c0_2 fpsState, final c0_2 mirrorState,
                                  final c0_2 upperBodyState,
                                  final c0_2 resolutionState) {
        this.onSaved = onSaved;
        this.prefsHolder = prefsHolder;
        this.hostState = hostState;
        this.portState = portState;
        this.fpsState = fpsState;
        this.mirrorState = mirrorState;
        this.upperBodyState = upperBodyState;
        this.resolutionState = resolutionState;
    }

    @Override
    public final Object c() {
        final F2.a_2 onSaved = this.onSaved;
        final SettingsStore prefsHolder = this.prefsHolder;
        // The c0_2 fields are read through V0 locals. Every value is taken with getValue at the
        // moment c() runs.
        final V0 hostState = this.hostState;
        final V0 portState = this.portState;
        final V0 fpsState = this.fpsState;
        final V0 mirrorState = this.mirrorState;
        final V0 upperBodyState = this.upperBodyState;
        final V0 resolutionState = this.resolutionState;
        final String host = (String) hostState.getValue();
        prefsHolder.prefs.edit().putString("host", O2.f.x0(host).toString()).apply();
        // Unparsable numbers fall back to the defaults, then get clamped to the allowed range
        final Integer parsedPort = O2.m_2.a0((String) portState.getValue());
        // An empty or non-numeric port text gives null here, so 8765 is passed to coerceIn with
        // bounds 1 and 65535. A parsed value such as 70000 or 0 is passed unchanged.
        final int port = parsedPort != null ? parsedPort.intValue() : 8765;
        prefsHolder.prefs.edit().putInt("port", a.a_2.D(port, 1, 65535)).apply();
        final Integer parsedFps = O2.m_2.a0((String) fpsState.getValue());
        // The frame rate follows the same pattern: default 30, bounds 5 and 60, stored under
        // "target_fps".
        final int fps = parsedFps != null ? parsedFps.intValue() : 30;
        prefsHolder.prefs.edit().putInt("target_fps", a.a_2.D(fps, 5, 60)).apply();
        // Both flags must hold a Boolean. A null value throws NullPointerException on unboxing,
        // after host, port and frame rate have already been written.
        prefsHolder.prefs.edit().putBoolean("mirror", ((Boolean) mirrorState.getValue()).booleanValue()).apply();
        prefsHolder.prefs.edit().putBoolean("upper_body_only", ((Boolean) upperBodyState.getValue()).booleanValue()).apply();
        prefsHolder.prefs.edit().putString("resolution", (String) resolutionState.getValue()).apply();
        // Read back from prefs rather than taken from fps, so this line must stay after the
        // "target_fps" write. The 30 applies only if that key is absent.
        PoseWebSocket.targetFps = prefsHolder.prefs.getInt("target_fps", 30);
        PoseWebSocket.resolution = prefsHolder.getResolution();
        // Runs last, after both static fields are set, so the callback runs with the new frame
        // rate and resolution in place.
        onSaved.c();
        return t2.n_2.a;
    }
}
