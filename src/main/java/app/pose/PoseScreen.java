/*
 * The running screen. Without the camera permission: the explanation, 授予相机权限 (asks for CAMERA) and 返回. With it:
 * the preview with the skeleton drawn over it, 切换摄像头 / 导出连接日志, 结束推流 and the status card; the pose effect
 * (PoseDetectorEffect) runs while the screen is shown and its result is disposed when it leaves.
 */
package app.pose;

import P.c0_2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.network.PoseWebSocket;
import app.settings.SettingsStore;

import frames.FrameSource;

import pose.PoseDetector;

public final class PoseScreen {
    public static void Content(SettingsStore store, F2.a_2 onBack, P.p_2 c, int changed) {
        c.S(-1795330143);
        Context context = (Context) c.k(AndroidCompositionLocals_androidKt.b);
        c.Q(-1795330142);
        Object held = c.G();
        // The permission is checked once, on the branch where c.G() returns P.l_2.a. After that
        // the screen reads this holder rather than asking again, and the launcher below is built
        // with a ValueSetter over it.
        if (held == P.l_2.a) {
            boolean granted = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            c.Z(held = P.d_2.I(granted, P.W_2.i));
        }
        c.p(false);
        c0_2 permission = (c0_2) held;
        ActivityResultLauncher launcher = ActivityResultLauncher.remember(new ValueSetter(permission, 6), c);
        // The column opened here is closed by the c.p(true) after the branch. Each branch opens
        // its own group with c.Q and closes it with c.p(false) first, so an edit to either branch
        // must keep those pairs matched.
        column(c_2.b, 12, c);
        if ((Boolean) permission.getValue()) {
            c.Q(1);
            running(store, onBack, context, c);
            c.p(false);
        } else {
            c.Q(2);
            M.f1.b("推流需要使用相机来识别姿态：画面只在本机推理，只有关键点坐标会通过网络发送。", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
            M.K0_2.a(() -> {
                launcher.launch(Manifest.permission.CAMERA);
                return t2.n_2.a;
            }, null, false, null, null, null, null, null, null, ActionSingletons.grantPermissionLambda, c, 805306368, 510);
            M.K0_2.e(onBack, null, false, null, null, null, null, null, null, ActionSingletons.backButtonLambda, c, 805306368, 510);
            c.p(false);
        }
        c.p(true);
        P.r0_2 scope = c.r();
        // When c.r() returns a scope, its d is set to a RecomposeAction carrying the same store,
        // changed and onBack. With null, nothing is set.
        if (scope != null) scope.d = new RecomposeAction(store, changed, 0, onBack);
    }

    static void running(SettingsStore store, F2.a_2 onBack, Context context, P.p_2 c) {
        c.Q(-1795301017);
        Object held = c.G();
        // This is built once, on the branch where c.G() returns P.l_2.a. Slots 0 to 11 wrap the
        // initial values with P.d_2.I, and slots 12 to 16 hold the objects themselves, which is
        // why the array has initial.length + 5 = 17 slots.
        if (held == P.l_2.a) {
            PoseDetector detector = new PoseDetector(context);
            // The order fixes the names at the casts below: inferenceError, inferenceMs, hasPose,
            // overlay, confidences, frameCount, windowStart, fps, fatalError, previewView,
            // cameraError, logText. confidences and previewView start null, and windowStart takes
            // the uptime at creation.
            Object[] initial = {"", 0L, false, new float[0], null, 0, SystemClock.uptimeMillis(), 0f, "", null, "", ""};
            Object[] all = new Object[initial.length + 5];
            for (int i = 0; i < initial.length; i++) all[i] = P.d_2.I(initial[i], P.W_2.i);
            all[12] = detector;
            // The analyzer wraps the same detector instance that PoseDetectorEffect receives.
            all[13] = new FrameAnalyzerWrapper(detector);
            all[14] = new FrameSource(context);
            all[15] = new PoseWebSocket(new U2.d_2());
            all[16] = new Handler(Looper.getMainLooper());
            c.Z(held = all);
        }
        c.p(false);
        Object[] h = (Object[]) held;
        P.j0_2 inferenceError = (P.j0_2) h[0], inferenceMs = (P.j0_2) h[1], hasPose = (P.j0_2) h[2], overlay = (P.j0_2) h[3],
                confidences = (P.j0_2) h[4], frameCount = (P.j0_2) h[5], windowStart = (P.j0_2) h[6], fps = (P.j0_2) h[7],
                fatalError = (P.j0_2) h[8], previewView = (P.j0_2) h[9], cameraError = (P.j0_2) h[10], logText = (P.j0_2) h[11];
        PoseDetector detector = (PoseDetector) h[12];
        FrameAnalyzerWrapper analyzer = (FrameAnalyzerWrapper) h[13];
        FrameSource frames = (FrameSource) h[14];
        PoseWebSocket socket = (PoseWebSocket) h[15];
        U2.d_2 scope = effects.Effects.scope(c);
        LifecycleOwner owner = (LifecycleOwner) c.k(AndroidCompositionLocals_androidKt.LocalLifecycleOwner);
        // stats is one collected value, passed to both PoseDetectorEffect and StreamStatusCard.
        P.V0 stats = effects.Effects.collect(socket.stateHolder, c);
        effects.Effects.launched(t2.n_2.a, new DeviceIdLoader(socket, store, null), c);
        effects.Effects.disposable(t2.n_2.a, new PoseDetectorEffect(detector, store, (Handler) h[16], inferenceError,
                inferenceMs, hasPose, overlay, confidences, socket, frameCount, windowStart, fps, stats, fatalError, frames), c);
        c.T();
        c.l(y0.i_2.b);
        P.d_2.P(y0.i_2.c, c, c_2.a.e(A.T_2.a(1)));
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new CameraPreviewFactory(previewView, frames, owner,
                store, analyzer, cameraError), c_2.b, c);
        // While hasPose is false, an empty array is drawn instead of the last overlay. confidences
        // goes through unchanged and is null until something sets it.
        app.render.PoseRenderer.draw((Boolean) hasPose.getValue() ? (float[]) overlay.getValue() : new float[0],
                (float[]) confidences.getValue(), c_2.b, c, 0);
        c.p(true);
        c.T();
        c.l(y0.i_2.b);
        P.d_2.P(y0.i_2.e, c, A.P_2.a(new A.h_2(8), b0.b_2.m, c, 6));
        // CameraBinder gets the same previewView, cameraError, FrameSource, owner and analyzer as
        // the preview factory above, so a switch works on the same camera setup.
        M.K0_2.e(new CameraBinder(previewView, cameraError, frames, owner, analyzer), null, false, null, null, null, null,
                null, null, ActionSingletons.switchCameraActionLambda, c, 805306368, 510);
        M.K0_2.e(new ConnectionLogTask(context, logText, 1), null, false, null, null, null, null, null, null,
                ActionSingletons.exportLogActionLambda, c, 805306368, 510);
        c.p(true);
        // The stop action gets the scope from effects.Effects.scope, onBack and the same socket
        // the effects use.
        M.K0_2.a(new SelectOptionAction(scope, onBack, socket, 1), c_2.a, false, null, null, null, null, null, null,
                ActionSingletons.stopStreamLambda, c, 805306416, 508);
        M.K0_2.b(c_2.a, null, null, null, null, X.f.b(-1470950215, new StreamStatusCard(stats, fps, inferenceMs, hasPose,
                confidences, fatalError, inferenceError, cameraError, logText), c), c, 196614, 26);
    }

    /** Opens a padded column node with the given gap; close it with c.p(true). */
    static void column(b0.p_2 modifier, float gap, P.p_2 c) {
        // Content calls this with gap 12 and closes the column with the c.p(true) after its
        // permission branches.
        c.T();
        c.l(y0.i_2.b);
        P.d_2.P(y0.i_2.e, c, A.t_2.a(new A.h_2(gap), b0.b_2.p, c, 6));
        P.d_2.P(y0.i_2.c, c, androidx.compose.foundation.layout.b_2.d(modifier, 12));
    }
}
