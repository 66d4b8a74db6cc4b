/*
 * One class plays several unrelated roles chosen by the constructor: type records the role, and
 * target holds the object that role works on. Every method casts target to what it expects, so
 * calling a method whose role differs from the stored object fails with a ClassCastException. As a
 * WebSocket listener it logs each connection event, keeps the PoseWebSocket's counters and state
 * in step, sends a hello message on open, and schedules reconnects after close or failure. Other
 * roles write tagged values to a Parcel, merge pointer snapshots with remembered states, and
 * delegate animation queries to a spring, a decay or a cubic segment table.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.anim.AnimationSpec;
import app.anim.CubicSegment;
import app.anim.FloatSpec;
import app.anim.Interpolator;
import app.anim.SpringSpec;
import app.anim.VectorValue;
import app.collection.LongSparseMap;
import app.collection.Sentinel;
import app.color.ColorCompare;
import app.color.ColorSpace;
import app.color.ColorSpaceInfo;
import app.colorspace.ColorSpaceHolder;
import app.colorspace.ColorSpaces;
import app.debug.DebugLog;
import app.decay.AnimationDecay;
import app.density.DensityScope;
import app.flow.StateFlow;
import app.media.MediaRoot;
import app.media.MediaRouter;
import app.network.ConnectionState;
import app.network.PoseWebSocket;
import app.network.Stats;
import app.pointer.EntryState;
import app.pointer.ResultEntry;
import app.pointer.SnapshotEntry;
import app.result.StateResult;
import app.search.BinarySearch;
import app.shape.ShapeSpring;
import app.state.StateHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class PoseSocketListener extends WebSocketListener implements Interpolator, AnimationSpec {

    /**
     * Role code set by every constructor; get reads it to pick the SpringSpec cast for 9.
     */
    public final int type;
    /**
     * Role object, depending on how the listener was built: a Parcel, PoseWebSocket,
     * LongSparseMap, LinkedHashMap, ColorSpaceHolder, FloatSpec, AnimationDecay, segment table or
     * MediaRouter.
     */
    public Object target;

    public void writeByte(byte b) {
        Parcel parcel = (Parcel) this.target;
        parcel.writeByte(b);
    }

    // Writes a type tag byte (0, 1 or 2) followed by the value unless the tag is 0
    public void writePacked(long j) {
        // Tag 0 means the type bits match 0 and no float follows, so a reader must read the tag
        // byte first to know whether a float comes next.
        long typeBits = ColorSpaceInfo.getType(j);
        boolean unspecified = ColorCompare.matches(typeBits, 0L);
        int tag = 0;
        if (!unspecified) {
            if (ColorCompare.matches(typeBits, 0x1_0000_0000L)) {
                tag = 1;
            } else if (ColorCompare.matches(typeBits, 0x2_0000_0000L)) {
                tag = 2;
            }
        }

        writeByte((byte) tag);

        // The type is read again here, and any non-zero type writes the value as one float after
        // the tag.
        if (!ColorCompare.matches(ColorSpaceInfo.getType(j), 0L)) {
            writeFloat(ColorSpaceInfo.getValue(j));
        }
    }

    public void writeFloat(float f) {
        Parcel parcel = (Parcel) this.target;
        parcel.writeFloat(f);
    }

    /**
     * Logs the server's close, answers it on the socket with the same code, passing null for a
     * blank reason, then hands the close to PoseWebSocket.handleClose.
     */
    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        StringBuilder sb = new StringBuilder("服务端关闭：");
        sb.append(code);
        sb.append(' ');
        sb.append(reason);
        Log.i("PoseWebSocket", sb.toString());

        boolean blank = StringsKt.isBlank(reason);
        StringBuilder sb2 = new StringBuilder("onClosing code=");
        sb2.append(code);
        sb2.append(" reason=");
        sb2.append(blank ? "(空)" : reason);
        DebugLog.log(sb2.toString());

        webSocket.close(code, blank ? null : reason);
        if (!((PoseWebSocket) this.target).isCurrent(webSocket)) {
            return;
        }

        PoseWebSocket.handleClose((PoseWebSocket) this.target, code, reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        StringBuilder sb = new StringBuilder("连接已关闭：");
        sb.append(code);
        sb.append(' ');
        sb.append(reason);
        Log.i("PoseWebSocket", sb.toString());

        boolean blank = StringsKt.isBlank(reason);
        StringBuilder sb2 = new StringBuilder("onClosed code=");
        sb2.append(code);
        sb2.append(" reason=");
        sb2.append(blank ? "(空)" : reason);
        DebugLog.log(sb2.toString());

        // Events of a socket that openSocket replaced or disconnect let go must not touch the
        // current one; openSocket holds the lock until the new socket is recorded.
        if (!((PoseWebSocket) this.target).isCurrent(webSocket)) {
            return;
        }
        // After the shared close handling, the heartbeat is cancelled, the state becomes STOPPED
        // and a reconnect is scheduled, in that order.
        PoseWebSocket.handleClose((PoseWebSocket) this.target, code, reason);
        ((PoseWebSocket) this.target).cancelHeartbeat();
        ConnectionState connectionState = ConnectionState.STOPPED;
        PoseWebSocket.updateState((PoseWebSocket) this.target, connectionState, null, 0, 0L, 14);
        PoseWebSocket.scheduleReconnect((PoseWebSocket) this.target);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // A null exception message falls back to the exception's class name, so the logs show that
        // name instead of null.
        String message = t.getMessage();
        if (message == null) {
            message = t.getClass().getSimpleName();
        }

        Log.w("PoseWebSocket", "连接失败：" + message);

        StringBuilder sb = new StringBuilder("onFailure ");
        sb.append(t.getClass().getSimpleName());
        sb.append(": ");
        sb.append(message);
        DebugLog.log(sb.toString());

        // Events of a socket that openSocket replaced or disconnect let go must not touch the
        // current one; openSocket holds the lock until the new socket is recorded.
        if (!((PoseWebSocket) this.target).isCurrent(webSocket)) {
            return;
        }
        ((PoseWebSocket) this.target).cancelHeartbeat();

        // Without a response the code is 0 and the message is used as it is. A 403 response with
        // message "Forbidden" yields "HTTP 403：Forbidden", which goes to handleClose with code 0
        // and becomes the error text of the STOPPED state.
        int httpCode = response != null ? response.code() : 0;

        String message2 = httpCode > 0 ? "HTTP " + httpCode + "：" + message : message;
        Intrinsics.checkNotNullExpressionValue(message2, "message");

        PoseWebSocket.handleClose((PoseWebSocket) this.target, 0, message2);

        ConnectionState connectionState = ConnectionState.STOPPED;
        String str = httpCode > 0 ? "HTTP " + httpCode + "：" + message : message;
        Intrinsics.checkNotNullExpressionValue(str, "message");

        PoseWebSocket.updateState((PoseWebSocket) this.target, connectionState, str, 0, 0L, 12);
        PoseWebSocket.scheduleReconnect((PoseWebSocket) this.target);
    }

    /**
     * Runs once the handshake succeeds. It resets the reconnect attempts and frame counters,
     * publishes a HANDSHAKING state carrying the negotiated subprotocol and the pending count,
     * sends hello, and only then starts the heartbeat. If building or sending hello throws, the
     * heartbeat is not started.
     */
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        String subprotocol = response.header("Sec-WebSocket-Protocol");
        if (subprotocol == null) {
            // A missing header is treated as an empty string and logged as not negotiated.
            subprotocol = "";
        }

        StringBuilder sb = new StringBuilder("已连接：");
        sb.append(response.code());
        sb.append("，子协议=");
        sb.append(StringsKt.isBlank(subprotocol) ? "(未协商)" : subprotocol);

        Log.i("PoseWebSocket", sb.toString());

        StringBuilder sb2 = new StringBuilder("handshaking：HTTP ");
        sb2.append(response.code());
        sb2.append("，协商子协议=");
        sb2.append(StringsKt.isBlank(subprotocol) ? "(未协商)" : subprotocol);
        DebugLog.log(sb2.toString());

        // A handshake that completes after disconnect or a replacing openSocket belongs to a
        // socket that is no longer the current one and must not revive the client.
        if (!((PoseWebSocket) this.target).isCurrent(webSocket)) {
            return;
        }
        ((PoseWebSocket) this.target).reconnectAttempts.set(0);
        ((PoseWebSocket) this.target).windowStartMs = 0L;
        ((PoseWebSocket) this.target).frameCount = 0;
        ((PoseWebSocket) this.target).lastMessageTime = System.currentTimeMillis();

        StateFlow stateFlow = ((PoseWebSocket) this.target).stateFlow;
        Object value = stateFlow.getValue();
        ConnectionState connectionState = ConnectionState.HANDSHAKING;
        Stats copy = Stats.copy((Stats) value, connectionState, ((PoseWebSocket) this.target).url, 0, 0, 0, 0.0F, 0L, 0, 0L, "", null, subprotocol, 0, null, 0L, 0L, 0L, 0L, ((PoseWebSocket) this.target).pendingCount.get(), 128124);
        stateFlow.update(null, copy);

        // A mismatch with the expected subprotocol is only logged as a warning and the connection
        // goes on; a blank result gives no warning.
        if (!StringsKt.isBlank(subprotocol) && !subprotocol.equals(((PoseWebSocket) this.target).subprotocol)) {
            StringBuilder sb3 = new StringBuilder("警告：协商到的子协议 ");
            sb3.append(subprotocol);
            sb3.append(" 与期望 ");
            sb3.append(((PoseWebSocket) this.target).subprotocol);
            sb3.append(" 不符");
            DebugLog.log(sb3.toString());
        }

        // hello carries the expected subprotocol rather than the negotiated one, together with the
        // session id, platform name and capture settings.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "hello");
            jsonObject.put("protocol", ((PoseWebSocket) this.target).subprotocol);
            jsonObject.put("deviceId", ((PoseWebSocket) this.target).sessionId);
            jsonObject.put("device", ((PoseWebSocket) this.target).platformName);
            jsonObject.put("appVersion", "0.2.1");
            jsonObject.put("cameraFacing", "front");
            jsonObject.put("targetFps", PoseWebSocket.targetFps);
            jsonObject.put("resolution", PoseWebSocket.resolution);
        } catch (JSONException e) {
            DebugLog.log("hello 构造失败：" + e.getMessage());
            return;
        }

        ((PoseWebSocket) this.target).sendJson(jsonObject);

        StringBuilder s = new StringBuilder();
        s.append("hello 已发送（deviceId=");
        String str = ((PoseWebSocket) this.target).sessionId;
        s.append(StringsKt.isBlank(str) ? "(空)" : str);
        s.append("）");
        DebugLog.log(s.toString());

        ((PoseWebSocket) this.target).startHeartbeat();
    }

    /**
     * Every server message stamps lastMessageTime. Text messages are JSON by type: config carries
     * the keep-alive settings, heartbeat_ack echoes the t of a heartbeat (round trip), welcome
     * carries the server's sessionId.
     */
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        PoseWebSocket ws = (PoseWebSocket) this.target;
        long now = System.currentTimeMillis();
        ws.lastMessageTime = now;
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (JSONException e) {
            DebugLog.log("无法解析服务端消息：" + text);
            return;
        }
        String type = message.optString("type");
        StateFlow stateFlow = ws.stateFlow;
        if ("config".equals(type)) {
            ws.applyConfig(message);
        } else if ("heartbeat_ack".equals(type) && message.optLong("t", 0L) > 0L) {
            stateFlow.update(null, Stats.copy((Stats) stateFlow.getValue(), null, null, 0, 0, 0, 0.0F, now - message.optLong("t", 0L), 0, 0L, null, null, null, 0, null, 0L, 0L, 0L, 0L, 0, 524223));
        } else if ("welcome".equals(type)) {
            stateFlow.update(null, Stats.copy((Stats) stateFlow.getValue(), null, null, 0, 0, 0, 0.0F, 0L, 0, 0L, null, message.optString("sessionId", ""), null, 0, null, 0L, 0L, 0L, 0L, 0, 523263));
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        ((PoseWebSocket) this.target).lastMessageTime = System.currentTimeMillis();
    }

    /**
     * The media callbacks take no action, report no root and decline every action.
     */
    public void onCustomAction(int id, MediaRoot mediaRoot, String name, Bundle bundle) {
    }

    public MediaRoot onGetRoot(int id) {
        return null;
    }

    public MediaRoot getRecycler() {
        return null;
    }

    // Builds result entries from the new snapshot and the states remembered from the previous one
    public StateResult mergeSnapshot(StateHolder stateHolder, DensityScope densityScope) {
        // target must be the LongSparseMap built for type 4, holding the last EntryState per
        // pointer id. Each snapshot entry becomes a ResultEntry keyed by id, with current values
        // plus the remembered previous ones.
        ArrayList list = (ArrayList) stateHolder.changes;
        LongSparseMap longSparseMap = new LongSparseMap(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SnapshotEntry snapshotEntry = (SnapshotEntry) list.get(i);

            LongSparseMap previousStates = (LongSparseMap) this.target;
            // Keys are found by binary search over the sorted key array; a negative index or a
            // slot holding Sentinel.REMOVED means no remembered state.
            int index = BinarySearch.search(previousStates.keys, previousStates.size, snapshotEntry.id);
            Object removed = Sentinel.REMOVED;
            EntryState entryState = (index < 0 || previousStates.values[index] == removed) ? null : (EntryState) previousStates.values[index];

            // A pointer with no remembered state reports its current time and position as the
            // previous ones, with previousDown false.
            long previousTime = snapshotEntry.time;
            long previousPosition = snapshotEntry.position;
            boolean down = snapshotEntry.down;
            boolean previousDown = false;
            if (entryState != null) {
                previousTime = entryState.time;
                previousDown = entryState.down;
                // The remembered screen position is mapped through densityScope before it is used
                // as the previous position.
                previousPosition = densityScope.mapPosition(entryState.screenPosition);
            }
            longSparseMap.put(snapshotEntry.id, new ResultEntry(snapshotEntry.id, snapshotEntry.time, snapshotEntry.position, snapshotEntry.down, snapshotEntry.pressure, previousTime, previousPosition, previousDown, snapshotEntry.type, snapshotEntry.history, snapshotEntry.scrollDelta, snapshotEntry.originalPosition));
            // Pointer 7 down at time 100 is remembered; at time 116 its result gets previousTime
            // 100 and previousDown true. When it arrives not down, its slot becomes REMOVED and
            // the map is marked dirty, so a later touch with that id starts fresh.
            if (down) {
                long id = snapshotEntry.id;
                previousStates.put(id, new EntryState(snapshotEntry.time, snapshotEntry.screenPosition, down));
            } else {
                int index2 = BinarySearch.search(previousStates.keys, previousStates.size, snapshotEntry.id);
                if (index2 >= 0 && previousStates.values[index2] != removed) {
                    previousStates.values[index2] = removed;
                    previousStates.dirty = true;
                }
            }
        }
        return new StateResult(longSparseMap, stateHolder);
    }

    public boolean onPerformAction(int id, int action, Bundle bundle) {
        return false;
    }

    /**
     * The index is ignored: type 9 casts target to SpringSpec, and every other type casts it to
     * FloatSpec.
     */
    @Override
    public FloatSpec get(int i) {
        switch (this.type) {
            case 9:
                return (SpringSpec) this.target;
            default:
                return (FloatSpec) this.target;
        }
    }

    /**
     * This and the other decay queries delegate to the AnimationDecay built by the type 11
     * constructor.
     */
    @Override
    public long getDurationNanos(VectorValue vectorValue, VectorValue vectorValue2, VectorValue vectorValue3) {
        return ((AnimationDecay) this.target).getDurationNanos(vectorValue, vectorValue2, vectorValue3);
    }

    @Override
    public VectorValue getInitialVelocity(VectorValue vectorValue, VectorValue vectorValue2, VectorValue vectorValue3) {
        return ((AnimationDecay) this.target).getInitialVelocity(vectorValue, vectorValue2, vectorValue3);
    }

    @Override
    public VectorValue getVelocityAt(long j, VectorValue vectorValue, VectorValue vectorValue2, VectorValue vectorValue3) {
        return ((AnimationDecay) this.target).getVelocityAt(j, vectorValue, vectorValue2, vectorValue3);
    }

    /**
     * Type 4 makes the pointer state map, and type 5 an access-ordered LinkedHashMap that iterates
     * from least to most recently accessed. Type 13 leaves target null, and any other type builds
     * a MediaRouter given this listener.
     */
    public PoseSocketListener(int type) {
        this.type = type;
        switch (type) {
            case 4:
                this.target = new LongSparseMap(null);
                break;
            case 5:
                this.target = new LinkedHashMap<>(0, 0.75f, true);
                break;
            case 13:
                break;
            default:
                this.target = new MediaRouter(this);
                break;
        }
    }

    /**
     * Always reports unfinished.
     */
    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public VectorValue getValueAt(long j, VectorValue vectorValue, VectorValue vectorValue2, VectorValue vectorValue3) {
        return ((AnimationDecay) this.target).getValueAt(j, vectorValue, vectorValue2, vectorValue3);
    }

    /**
     * Type 6 pairs ColorSpaces.DEFAULT with the given color space.
     */
    public PoseSocketListener(ColorSpace colorSpace) {
        this.type = 6;
        this.target = new ColorSpaceHolder(ColorSpaces.DEFAULT, colorSpace);
    }

    /**
     * Type 7 builds one row of CubicSegment per interval between consecutive times, so times needs
     * at least one entry. modes needs an entry per interval, and values needs one per time. Each
     * segment links the values at offsets 0, 2, 4 and so on of one time's array with the same
     * offsets of the next time's array.
     */
    public PoseSocketListener(int[] modes, float[] times, float[][] values) {
        this.type = 7;
        int length = times.length - 1;
        CubicSegment[][] segments = new CubicSegment[length][];
        int mode = 1;
        // Mode 3 alternates between the two directions of modes 1 and 2
        int direction = 1;
        for (int index = 0; index < length; index++) {
            // Codes 1 and 2 set both mode and direction, 3 flips the direction and uses it, and 0,
            // 4 and 5 set modes 3, 4 and 5 without touching direction. Unknown codes keep the
            // previous mode; for example, {3, 3, 1} gives modes 2, 1, 1.
            switch (modes[index]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    direction = 1;
                    mode = 1;
                    break;
                case 2:
                    direction = 2;
                    mode = 2;
                    break;
                case 3:
                    if (direction == 1) {
                        direction = 2;
                    } else {
                        direction = 1;
                    }
                    mode = direction;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
            }
            float[] current = values[index];
            int segmentCount = current.length / 2;
            if (current.length % 2 != 0) {
                segmentCount++;
            }
            CubicSegment[] row = new CubicSegment[segmentCount];
            for (int k = 0; k < segmentCount; k++) {
                int offset = k * 2;
                row[k] = new CubicSegment(mode, times[index], times[index + 1], values[index][offset], values[index][offset + 1], values[index + 1][offset], values[index + 1][offset + 1]);
            }
            segments[index] = row;
        }
        this.target = segments;
    }

    /**
     * Stores any target under the given type, such as a Parcel for the write methods or a
     * PoseWebSocket for the socket callbacks.
     */
    public PoseSocketListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Type 9 holds a SpringSpec built from the two floats.
     */
    public PoseSocketListener(float first, float second) {
        this.type = 9;
        this.target = new SpringSpec(first, second, 0.01f);
    }

    public PoseSocketListener(float first, float second, VectorValue vectorValue) {
        this.type = 11;
        // Type 11 wraps its decay around a ShapeSpring when a vector is given, and otherwise
        // around a nested type 9 listener holding a SpringSpec of the same two floats.
        this.target = new AnimationDecay(vectorValue != null ? new ShapeSpring(first, second, vectorValue) : new PoseSocketListener(first, second));
    }
}
