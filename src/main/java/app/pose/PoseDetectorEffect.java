/*
 * Runs as the effect that starts a pose session. It copies the mirror and upper-body preferences
 * onto the shared detector and installs the status poster and result handler. It builds the
 * MediaPipe pose landmarker only if the detector has none yet, then pushes frame-rate and stream
 * settings to the WebSocket client and connects it. A landmarker failure becomes a multi-line
 * diagnostic report instead of propagating, so the connection step still runs. The scope, socket
 * client, detector and frame source are all handed to the returned DisposableResult.
 */
package app.pose;

import app.network.PoseWebSocket;
import collections.ListHelpers;
import kotlin.Unit;
import core.Outcomes;
import effects.DisposableResult;
import frames.FrameSource;
import functions.ValueCallback;
import pose.PoseDetector;
import pose.PoseErrorListener;
import pose.PoseResultListener;
import runtime.ComposeScope;
import runtime.MutableFlow;
import app.settings.SettingsStore;
import app.debug.DebugLog;
import support.Results;
import tasks.DelayedRunnable;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import util.Strings;

import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.Delegate;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Sets up the pose detector and the WebSocket connection when the running screen enters composition. */
public final class PoseDetectorEffect implements ValueCallback {
    /**
     * Shared detector whose mirrorX, hideLegs, callback and landmarker fields are written by
     * invoke; its errorCallback is also read back in the failure path.
     */
    public final PoseDetector detector;
    public final SettingsStore settings;
    public final Handler mainHandler;
    public final MutableFlow statusFlow;
    public final MutableFlow poseFlow;
    public final MutableFlow frameFlow;
    public final MutableFlow resultFlow;
    public final MutableFlow errorFlow;
    public final PoseWebSocket socketClient;
    public final MutableFlow cameraFlow;
    public final MutableFlow orientationFlow;
    public final MutableFlow sizeFlow;
    public final P.V0 captureFlow;
    public final MutableFlow sessionFlow;
    public final FrameSource frameSource;

    public PoseDetectorEffect(PoseDetector detector, SettingsStore settings, Handler mainHandler, MutableFlow statusFlow, MutableFlow poseFlow, MutableFlow frameFlow, MutableFlow resultFlow, MutableFlow errorFlow, PoseWebSocket socketClient, MutableFlow cameraFlow, MutableFlow orientationFlow, MutableFlow sizeFlow, P.V0 captureFlow, MutableFlow sessionFlow, FrameSource frameSource) {
        this.detector = detector;
        this.settings = settings;
        this.mainHandler = mainHandler;
        this.statusFlow = statusFlow;
        this.poseFlow = poseFlow;
        this.frameFlow = frameFlow;
        this.resultFlow = resultFlow;
        this.errorFlow = errorFlow;
        this.socketClient = socketClient;
        this.cameraFlow = cameraFlow;
        this.orientationFlow = orientationFlow;
        this.sizeFlow = sizeFlow;
        this.captureFlow = captureFlow;
        this.sessionFlow = sessionFlow;
        this.frameSource = frameSource;
    }

    @Override
    public final Object invoke(Object p0) {
        ComposeScope scope = (ComposeScope) p0;
        // Preferences are read on every invocation, so a change takes effect the next time the
        // effect runs; mirror defaults to true and upper_body_only to false.
        detector.mirrorX = settings.prefs.getBoolean("mirror", true);
        detector.hideLegs = settings.prefs.getBoolean("upper_body_only", false);
        // The message callback is installed before the landmarker is built because the failure
        // branch below posts its report through detector.errorCallback.
        detector.errorCallback = new OverlayAction(0, mainHandler, statusFlow);
        detector.resultCallback = new PoseResultHandler(mainHandler, scope, poseFlow, frameFlow, resultFlow, errorFlow, socketClient, cameraFlow, orientationFlow, sizeFlow, captureFlow);
        // Only the CPU delegate is used, and the same value is written into the success log line.
        Delegate delegate = Delegate.CPU;
        // An existing landmarker is reused, so the model is loaded only while the detector holds
        // none.
        if (detector.landmarker == null) {
            try {
                BaseOptions baseOptions = BaseOptions.builder().setModelAssetPath("pose_landmarker_lite.task")
                        .setDelegate(delegate).build();
                // LIVE_STREAM mode delivers results asynchronously to the result and error
                // listeners, both of which receive the detector. Tracking is limited to one pose,
                // and all three confidence thresholds are 0.5.
                PoseLandmarker.PoseLandmarkerOptions options = PoseLandmarker.PoseLandmarkerOptions.builder()
                        .setBaseOptions(baseOptions).setRunningMode(RunningMode.LIVE_STREAM).setNumPoses(1)
                        .setMinPoseDetectionConfidence(0.5F).setMinPosePresenceConfidence(0.5F)
                        .setMinTrackingConfidence(0.5F).setResultListener(new PoseResultListener(detector))
                        .setErrorListener(new PoseErrorListener(detector))
                        .build();
                detector.landmarker = PoseLandmarker.createFromOptions(detector.context, options);
                Log.i("PoseDetector",
                        "PoseLandmarker \u5c31\u7eea\uff08pose_landmarker_lite.task\uff0cdelegate=" + delegate
                        + "\uff09");
            } catch (Throwable error) {
                // Catching Throwable also covers Errors such as UnsatisfiedLinkError and
                // ExceptionInInitializerError, which the classification loop below looks for.
                Log.e("PoseDetector", "PoseLandmarker \u521d\u59cb\u5316\u5931\u8d25", error);
                String[] supportedAbis = Build.SUPPORTED_ABIS;
                List deviceAbis = ArraysKt.toList(supportedAbis);
                // The APK's ABI list comes from the detector and is compared against
                // Build.SUPPORTED_ABIS below.
                List apkAbis = (List) detector.abiList.getValue();
                // Follow the cause chain to its innermost element, at most 10 steps
                Throwable rootCause = error;
                // The walk stops on a null cause, a cause that points to itself, or after 10
                // steps. Example: a RuntimeException wrapping an ExceptionInInitializerError
                // wrapping an UnsatisfiedLinkError gives rootCause = the UnsatisfiedLinkError
                // after two steps.
                for (int depth = 0; rootCause.getCause() != null && rootCause.getCause() != rootCause && depth < 10; depth++) {
                    rootCause = rootCause.getCause();
                }
                ArrayList lines = new ArrayList<>();
                String simpleName = error.getClass().getSimpleName();
                String message = error.getMessage();
                String noMessage = "\u65e0\u6d88\u606f";
                // The first report line always holds the outer throwable's simple class name and
                // its message, with a fixed placeholder when the message is null.
                lines.add(simpleName + ": " + (message == null ? "\u65e0\u6d88\u606f" : message));
                // The innermost cause gets its own line, with its fully qualified class name, only
                // when it differs from the outer throwable.
                if (rootCause != error) {
                    String causeName = rootCause.getClass().getName();
                    String causeMessage = rootCause.getMessage();
                    lines.add("\u771f\u56e0\uff08cause \u94fe\u6700\u5185\u5c42\uff09\uff1a" + causeName + ": "
                            + (causeMessage != null ? causeMessage : noMessage));
                }
                int depth = 0;
                // This walks the same chain from the outer error, up to 10 levels, and adds the
                // native-load line at most once, on the first linking or class-initialization
                // error. In the example above it matches the ExceptionInInitializerError at depth
                // 1 and breaks.
                for (Throwable current = error; current != null && depth < 10; current = current.getCause(), depth++) {
                    if (current instanceof UnsatisfiedLinkError || current instanceof ExceptionInInitializerError
                            || current instanceof NoClassDefFoundError) {
                        lines.add("\u5224\u5b9a\uff1anative \u5e93\u52a0\u8f7d / \u7c7b\u9759\u6001\u521d\u59cb\u5316\u5931\u8d25\uff08\u4e0d\u662f\u6a21\u578b\u6587\u4ef6\u6216\u76f8\u673a\u95ee\u9898\uff09");
                        break;
                    }
                }
                String deviceAbiText = ListHelpers.joinToString(deviceAbis, null, null, null, null, 63);
                // An empty ABI list joins to a blank string, so a fixed placeholder is written
                // instead.
                lines.add("\u8bbe\u5907 ABI\uff1a" + String.valueOf(StringsKt.isBlank(deviceAbiText) ? "\u672a\u77e5" : deviceAbiText));
                String apkAbiText = ListHelpers.joinToString(apkAbis, null, null, null, null, 63);
                lines.add("APK \u5185 ABI\uff1a" + String.valueOf(StringsKt.isBlank(apkAbiText) ? "\u672a\u77e5" : apkAbiText));
                // Explain the failure when the APK ships none of the device's ABIs
                String abiHint = null;
                // The hint is built only when both lists are non-empty and no device ABI appears
                // in the APK list.
                if (!deviceAbis.isEmpty() && !apkAbis.isEmpty()) {
                    boolean supported = false;
                    Iterator iterator = deviceAbis.iterator();
                    while (iterator.hasNext()) {
                        if (apkAbis.contains((String) iterator.next())) {
                            supported = true;
                            break;
                        }
                    }
                    if (!supported) {
                        String deviceLabel = null;
                        for (String abi : (List<String>) deviceAbis) {
                            // Example: a device with [x86_64, x86] and an APK with [arm64-v8a] has
                            // no match. Here x86_64 selects the emulator label, which shows only
                            // the first device ABI, x86_64. A device with no x86 ABI gets a label
                            // listing all of its ABIs.
                            if (Objects.equals(abi, "x86_64") || Objects.equals(abi, "x86")) {
                                deviceLabel = "\u6a21\u62df\u5668\uff08" + ListHelpers.first(deviceAbis) + "\uff09";
                                break;
                            }
                        }
                        if (deviceLabel == null) {
                            deviceLabel = Strings.concat("\u672c\u673a\uff08", ListHelpers.joinToString(deviceAbis, null, null, null, null, 63), "\uff09");
                        }
                        String prefix = "APK \u53ea\u5305\u542b " + ListHelpers.joinToString(apkAbis, null, null, null, null, 63)
                                + "\uff0c\u800c " + deviceLabel + " \u9700\u8981 ";
                        abiHint = prefix + ListHelpers.joinToString(deviceAbis, null, null, null, null, 63)
                                + " \u7684 native \u5e93 \u2014\u2014 \u8fd9\u662f release \u5305\u5728\u6a21\u62df\u5668\u4e0a\u5fc5\u5d29\u7684\u6839\u56e0\u3002\u8bf7\u5728\u771f\u673a\uff08arm64\uff09\u4e0a\u5b89\u88c5 release \u5305\uff0c\u6216\u6539\u7528 debug \u5305\u5728\u6a21\u62df\u5668\u8054\u8c03\u3002";
                    }
                }
                if (abiHint != null) {
                    lines.add(abiHint);
                }
                // For a linking failure, the root cause's message is appended as its own line,
                // with a placeholder when it is null.
                if (rootCause instanceof UnsatisfiedLinkError) {
                    String causeMessage = rootCause.getMessage();
                    lines.add("\u7f3a\u5c11\u7684\u5177\u4f53\u5e93\uff1a"
                            .concat(causeMessage == null ? "\u672a\u63d0\u4f9b\u5e93\u540d" : causeMessage));
                }
                // The lines are joined with newlines into one report, which goes to Logcat, then
                // to DebugLog, then to the message callback.
                String report = ListHelpers.joinToString(lines, "\n", null, null, null, 62);
                Log.e("PoseDetector", "\u521d\u59cb\u5316\u8bca\u65ad\uff1a\n".concat(report));
                DebugLog.append("MediaPipe \u521d\u59cb\u5316\u5931\u8d25\uff1a\n".concat(report));
                OverlayAction poster = detector.errorCallback;
                if (poster != null) {
                    poster.invoke("MediaPipe \u521d\u59cb\u5316\u5931\u8d25\uff1a\n".concat(report));
                }
                // The landmarker is left null, so a later run of this effect tries to create it
                // again.
                detector.landmarker = null;
                mainHandler.post(new DelayedRunnable(statusFlow, 20));
            }
        }
        // Frame rate and stream config are static on PoseWebSocket, so they are shared by all
        // instances and are set before connect; target_fps defaults to 30.
        PoseWebSocket.targetFps = settings.prefs.getInt("target_fps", 30);
        PoseWebSocket.resolution = settings.streamConfig();
        // This step runs whether or not the landmarker was created. A throw from connect is
        // captured as a failure outcome instead of escaping the effect; auto_reconnect defaults to
        // true.
        Object outcome;
        try {
            socketClient.connect(settings.serverUrl(), settings.prefs.getBoolean("auto_reconnect", true));
            outcome = Unit.INSTANCE;
        } catch (Throwable error) {
            outcome = Results.failure(error);
        }
        Throwable failure = Outcomes.exceptionOf(outcome);
        // On failure, the error is logged and a message containing the server URL and the
        // exception message is published to sessionFlow.
        if (failure != null) {
            Log.e("RunningScreen", "WebSocket \u8fde\u63a5\u5931\u8d25", failure);
            sessionFlow.setValue("\u65e0\u6cd5\u8fde\u63a5 " + settings.serverUrl() + "\uff1a" + failure.getMessage());
        }
        return new DisposableResult(scope, socketClient, detector, frameSource);
    }
}
