/*
 * Runs as a one-shot suspend block that fetches the device id from the settings store, stores it
 * as the WebSocket client's sessionId and records it in the debug log. Each call to invoke creates
 * a fresh copy bound to the given scope and runs its body synchronously, without suspending.
 */
package app.pose;

import app.network.PoseWebSocket;
import concurrency.TaskScope;
import continuations.Resumable;
import kotlin.Unit;
import core.Failure;
import coroutines.SuspendBlock;
import functions.ComposableFunction2;
import app.settings.SettingsStore;
import app.debug.DebugLog;
import support.Results;
import kotlin.text.StringsKt;

/** Reads the device id and hands it to the WebSocket client as its session id. */
public final class DeviceIdLoader extends SuspendBlock implements ComposableFunction2 {
    /**
     * Set only by create; it holds the scope the copy was created with and is cast back to
     * TaskScope in execute.
     */
    public Object scope;
    public final PoseWebSocket detector;
    public final SettingsStore deviceIdProvider;

    public DeviceIdLoader(PoseWebSocket detector, SettingsStore deviceIdProvider, Resumable completion) {
        super(2, completion);
        this.detector = detector;
        this.deviceIdProvider = deviceIdProvider;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        DeviceIdLoader copy = new DeviceIdLoader(detector, deviceIdProvider, completion);
        copy.scope = value;
        return copy;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A new instance per call leaves this one unchanged; the copy is executed directly with
        // Unit as its resumed result.
        DeviceIdLoader copy = (DeviceIdLoader) create((TaskScope) p0, (Resumable) p1);
        Unit done = Unit.INSTANCE;
        copy.execute(done);
        return done;
    }

    @Override
    public final Object execute(Object $result) {
        Results.throwOnFailure($result);
        TaskScope scope = (TaskScope) this.scope;
        SettingsStore deviceIdProvider = this.deviceIdProvider;
        Object outcome;
        try {
            outcome = deviceIdProvider.deviceId();
        } catch (Throwable th) {
            outcome = Results.failure(th);
        }
        // If deviceId throws, the failure outcome is replaced by an empty string. A failure
        // therefore still sets sessionId, and the log line falls back to its placeholder for the
        // blank id.
        String deviceId = (String) (outcome instanceof Failure ? "" : outcome);
        detector.sessionId = deviceId;
        DebugLog.append("deviceId=" + String.valueOf(StringsKt.isBlank(deviceId) ? "(空)" : deviceId));
        return Unit.INSTANCE;
    }
}
