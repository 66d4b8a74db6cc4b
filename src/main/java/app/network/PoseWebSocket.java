/*
 * Streams pose frames to a server over a WebSocket and keeps one Stats snapshot in stateFlow,
 * which each operation hands an updated copy of that snapshot. connect records the target, then
 * either opens at once or launches a resolve routine. openSocket builds the upgrade request and
 * hands it with this.listener to OkHttp's newWebSocket. Frames go out through sendFrame
 * only in HANDSHAKING, STREAMING or DEGRADED state, while handleClose and scheduleReconnect record
 * a close and plan a delayed retry. disconnect sets manualClose before tearing down and cancels
 * the reconnectJob and heartbeatJob that the other methods launch and replace.
 */
package app.network;

import P2.A_2;
import P2.i0_2;
import P2.p0_2;
import P2.z_2;

import S2.F_2;
import S2.r;
import S2.v_2;

import app.ui.PoseSocketListener;

import app.debug.DebugLog;

import model.PoseFrame;

import android.os.Build;
import android.util.Log;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过 OkHttp WebSocket 发送骨骼姿态帧，含心跳与断线重连（指数退避 + 抖动）。
 * <p>
 * 状态通过 StateFlow 对外暴露；UI 订阅即可。
 */
public final class PoseWebSocket {

  public static volatile int targetFps = 30;
  public static volatile String resolution = "640x480";
  public final z_2 scope;
  public final String subprotocol = "opendance.pose.v1";
  public final OkHttpClient client;
  public final F_2 stateFlow;
  public final r stateHolder;
  public final PoseSocketListener listener;
  public String url = "";
  public boolean autoReconnect = true;
  /**
   * frameCount and windowStartMs form the one-second window that sendFrame uses to compute
   * sendFps; a windowStartMs of 0 means no window has started yet.
   */
  public int frameCount;
  public long windowStartMs;
  /**
   * Set by disconnect and cleared by connect; scheduleReconnect refuses to retry while it is
   * true.
   */
  public boolean manualClose;
  public volatile long lastMessageTime;
  public WebSocket webSocket;

  public final AtomicInteger sentCount = new AtomicInteger(0);
  public final AtomicInteger errorCount = new AtomicInteger(0);
  /**
   * Counts retries since the last connect, which resets it to 0; scheduleReconnect increments it
   * before computing the backoff, so the first retry uses attempt 1.
   */
  public final AtomicInteger reconnectAttempts = new AtomicInteger(0);
  public final AtomicInteger pendingCount = new AtomicInteger(0);
  /**
   * Source of the frame ids written into the binary header; getAndIncrement starts at 0, and
   * nothing in this class resets it.
   */
  public final AtomicInteger frameSequence = new AtomicInteger(0);
  public final String platformName;
  /**
   * At most one job of each kind is tracked: launching a new reconnect or heartbeat job first
   * cancels the one stored here.
   */
  public p0_2 reconnectJob;
  public p0_2 heartbeatJob;
  public String sessionId = "";

  /**
   * The client gets connect, read and write timeouts of 8 s, 0 ms (none) and 5 s and a 15 s ping
   * interval; newWebSocket derives its per-connection HTTP/1.1 client from it.
   */
  public PoseWebSocket(z_2 scope) {
    this.scope = scope;
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(8L, TimeUnit.SECONDS);
    builder.readTimeout(0L, TimeUnit.MILLISECONDS);
    builder.writeTimeout(5L, TimeUnit.SECONDS);
    builder.pingInterval(15L, TimeUnit.SECONDS);
    builder.retryOnConnectionFailure(true);
    this.client = builder.build();
    // The initial snapshot is IDLE with silentTimeoutMs 5000 and a heartbeat interval derived the
    // same way applyConfig derives it: 5000 / 3 = 1666, passed to a.a_2.E with 1000 and 5000.
    Stats stats = new Stats(
        ConnectionState.IDLE, "",
        0, 0, -1, 0.0f,
        -1L, 0, 0L, "", "",
        "", 0, "", 0L,
        5000L,
        a.a_2.E(5000L / 3, 1000L, 5000L),
        0L, 0
    );
    F_2 stateFlowOf = v_2.b(stats);
    this.stateFlow = stateFlowOf;
    this.stateHolder = new r(stateFlowOf);
    String name = O2.f.x0(Build.MANUFACTURER + " " + Build.MODEL).toString();
    // Falls back to "Android" when O2.f.i0 holds for the manufacturer-and-model string built
    // above.
    this.platformName = O2.f.i0(name) ? "Android" : name;
    this.listener = new PoseSocketListener(this, 2);
  }

  /**
   * 记录关闭码与原因，并输出对应的断开说明。
   */
  public static final void handleClose(PoseWebSocket poseWebSocket, int code, String reason) {
    // Records the code, reason and current time, then logs a description; it cancels no job and
    // does not call scheduleReconnect, so a retry needs a separate call to that method.
    F_2 stateFlow = poseWebSocket.stateFlow;
    stateFlow.i(
        null, Stats.copy((Stats) stateFlow.getValue(), null, null, 0, 0, 0, 0.0F, 0L, 0, 0L,
            null, null, null, code, reason, System.currentTimeMillis(), 0L, 0L, 0L, 0, 495615)
    );
    String description;
    // Codes not listed, such as 4000, fall to the default branch and are logged through A1.d_2.f
    // with the code.
    switch (code) {
      case 0:
        description = "未收到关闭帧（异常断开）";
        break;
      case 1000:
        description = "正常关闭（主动结束）";
        break;
      case 1001:
        description = "对端离开（服务重启 / 静默超时）";
        break;
      case 1002:
        description = "协议错误（子协议或版本不匹配）";
        break;
      case 1003:
        description = "对端不支持收到的数据类型";
        break;
      case 1006:
        description = "连接异常断开（网络抖动）";
        break;
      case 1011:
        description = "对端内部错误";
        break;
      case 1012:
        description = "对端服务重启";
        break;
      case 1013:
        description = "对端过载，请稍后重试";
        break;
      default:
        description = A1.d_2.f(code, "关闭码 ");
        break;
    }
    DebugLog.log("断开：" + description);
  }

  /**
   * 按退避策略安排下一次重连；主动关闭、关闭自动重连或关闭码为 1000/1001/1002 时停止。
   */
  public static final void scheduleReconnect(PoseWebSocket poseWebSocket) {
    F_2 stateFlow = poseWebSocket.stateFlow;
    // The decision rests on lastCloseCode in the current snapshot, so the close must be recorded
    // before this runs; codes 1000, 1001 and 1002 are treated as final.
    int closeCode = ((Stats) stateFlow.getValue()).lastCloseCode;
    if (!poseWebSocket.manualClose && closeCode != 1000 && closeCode != 1001 && closeCode != 1002
        && poseWebSocket.autoReconnect) {
      // Cancelling the previous job keeps a single pending reconnect even when this method is
      // called several times in a row.
      i0_2 previous = poseWebSocket.reconnectJob;
      if (previous != null) {
        previous.c(null);
      }
      int attempt = poseWebSocket.reconnectAttempts.incrementAndGet();
      double jitter = J2.e_2.e.a().nextDouble();
      long backoff;
      if (attempt <= 0) {
        backoff = 0L;
      } else {
        // The backoff doubles from 500 ms: attempts 1 to 5 give 500, 1000, 2000, 4000 and 8000 ms,
        // and attempt 6 onward gives 15000. The shift < 5 guard matters for large attempts,
        // because a long shift in Java uses only the low six bits, so 500L << 64 would yield 500
        // again.
        int shift = attempt - 1;
        backoff = shift < 5 ? Math.min(500L << shift, 15000L) : 15000L;
      }
      // ±20% 抖动，至少 1ms
      long delay = backoff > 0L
          ? a.a_2.z((long) (backoff * (a.a_2.B(jitter, 0.0, 1.0) * 0.4 + 0.8)), 1L)
          : 0L;
      // The delay is the backoff times (0.8 + 0.4 × the jitter after a.a_2.B), then passed to
      // a.a_2.z with 1. With that value between 0 and 1, attempt 3's 2000 ms becomes 1600 to 2400
      // ms. Mask 2 keeps lastError, while the attempt and delay are written.
      updateState(poseWebSocket, ConnectionState.RECONNECTING, null, attempt, delay, 2);
      DebugLog.log("安排第 " + attempt + " 次重连，等待 " + delay + "ms");
      ReconnectRoutine reconnectRoutine = new ReconnectRoutine(delay, poseWebSocket, null);
      // The job is launched on scope with ReconnectRoutine holding the delay; the stored handle is
      // what the next call or disconnect cancels.
      poseWebSocket.reconnectJob = A_2.p(poseWebSocket.scope, null, 0, reconnectRoutine, 3);
      return;
    }
    DebugLog.log("不重连（closeCode=" + ((Stats) stateFlow.getValue()).lastCloseCode
        + "，manualClose=" + poseWebSocket.manualClose
        + "，autoReconnect=" + poseWebSocket.autoReconnect + "）");
    // Mask 14 keeps lastError and the attempt count in the STOPPED snapshot, and nextRetryMs still
    // becomes 0 because the state is not RECONNECTING.
    updateState(poseWebSocket, ConnectionState.STOPPED, null, 0, 0L, 14);
  }

  /**
   * 更新连接状态；mask 的 2/4/8 位表示沿用当前的 lastError / reconnectAttempts / nextRetryMs。
   */
  public static void updateState(
      PoseWebSocket poseWebSocket, ConnectionState state, String str,
      int i, long j, int mask) {
    // Each set bit keeps the current value and ignores the argument. openSocket passes 12, so
    // lastError becomes the empty string it supplies, while attempts and nextRetryMs are kept.
    String lastError = (mask & 2) != 0 ? ((Stats) poseWebSocket.stateFlow.getValue()).lastError : str;
    int attempts = (mask & 4) != 0 ? ((Stats) poseWebSocket.stateFlow.getValue()).reconnectAttempts : i;
    long retryMs = (mask & 8) != 0 ? ((Stats) poseWebSocket.stateFlow.getValue()).nextRetryMs : j;
    F_2 stateFlow = poseWebSocket.stateFlow;
    Stats value = (Stats) stateFlow.getValue();
    String url = poseWebSocket.url;
    // A retry time survives only in RECONNECTING; any other state publishes 0, even when mask 8
    // kept the old value.
    long nextRetryMs = state != ConnectionState.RECONNECTING ? 0L : retryMs;
    // sentCount and errorCount are re-read from the atomics, so every state change also refreshes
    // the published counters.
    stateFlow.i(
        null, Stats.copy(value, state, url, poseWebSocket.sentCount.get(), poseWebSocket.errorCount.get(), 0,
            0.0F, 0L, attempts, nextRetryMs, lastError, null, null, 0, null, 0L, 0L, 0L, 0L, 0, 523376)
    );
  }

  /**
   * 应用服务器推来的保活参数；未给出 heartbeatIntervalMs 时按 silentTimeoutMs/3 限定在 1s~5s 自算。
   */
  public final void applyConfig(JSONObject config) {
    F_2 stateFlow = this.stateFlow;
    // Missing keys fall back to current values. With silentTimeoutMs 9000 and no
    // heartbeatIntervalMs, the interval is 9000 / 3 = 3000. A silentTimeoutMs of 0 or less
    // computes from 5000 instead, giving 1666.
    long silentTimeout = config.optLong("silentTimeoutMs", ((Stats) stateFlow.getValue()).silentTimeoutMs);
    long heartbeatInterval = config.optLong("heartbeatIntervalMs",
        a.a_2.E((silentTimeout > 0L ? silentTimeout : 5000L) / 3, 1000L, 5000L));
    // The stored interval goes through a.a_2.z with 1000, while the log line below prints the
    // value from before that step.
    stateFlow.i(
        null, Stats.copy((Stats) stateFlow.getValue(), null, null, 0, 0, 0, 0.0F, 0L, 0, 0L,
            null, null, null, 0, null, 0L, silentTimeout,
            a.a_2.z(heartbeatInterval, 1000L), 0L, 0, 425983)
    );
    DebugLog.log("config：保活参数更新 silentTimeoutMs=" + silentTimeout
        + " heartbeatIntervalMs=" + heartbeatInterval);
    // startHeartbeat cancels the running heartbeat job before launching a new one, so repeated
    // config messages leave a single job from this path.
    startHeartbeat();
  }

  /**
   * 关闭当前连接。
   */
  public final void closeSocket() {
    // Any Throwable from cancel() is caught and handed to r2.c_2.c, so closing does not
    // throw, and webSocket is cleared either way; sendFrame and sendJson treat that null as not
    // connected.
    WebSocket ws = webSocket;
    if (ws != null) {
      try {
        ws.cancel();
      } catch (Throwable t) {
        r2.c_2.c(t);
      }
    }
    webSocket = null;
  }

  /**
   * Whether ws is the socket recorded now; the lock is the one openSocket holds until it records
   * the new socket, so the listener's events of a replaced socket see the replacement.
   */
  public final synchronized boolean isCurrent(WebSocket ws) {
    return webSocket == ws;
  }

  /**
   * 建立到指定 url 的 WebSocket 连接。
   *
   * @param targetUrl     ws:// 或 wss:// 地址
   * @param autoReconnect 断开后是否按退避策略自动重连
   */
  public final void connect(String targetUrl, boolean autoReconnect) {
    // Resetting manualClose and the retry counter lets a connect after disconnect retry again
    // with backoff starting from attempt 1.
    this.url = targetUrl;
    this.manualClose = false;
    this.autoReconnect = autoReconnect;
    this.reconnectAttempts.set(0);
    this.lastMessageTime = 0L;
    stateFlow.i(
        null, Stats.copy((Stats) stateFlow.getValue(), null, null, 0, 0, 0, 0.0f, 0L, 0, 0L,
            null, null, null, 0, "", 0L, 0L, 0L, 0L, 0, 511999)
    );
    DebugLog.log("connect() -> " + targetUrl + "（autoReconnect=" + autoReconnect + "）");

    Object host;
    try {
      // Parsing failures do not escape: host takes r2.c_2.c's result, and cleanHost is null when
      // host is a t2.i_2. A URI without a host part also yields null from getHost, and either null
      // case skips resolution and opens directly.
      host = new URI(targetUrl).getHost();
    } catch (Throwable t) {
      host = r2.c_2.c(t);
    }
    String cleanHost = (String) (host instanceof t2.i_2 ? null : host);
    // host 不是 IP 字面量时先在后台解析
    if (cleanHost != null) {
      String cleaned = O2.f.o0(O2.f.n0(cleanHost, "["), "]");
      // When O2.f.b0 is true for the host and ':', neither the IPv4 test nor the resolve routine
      // runs, and control falls through to openSocket.
      if (!O2.f.b0(cleaned, ':')) {
        List segments = O2.f.r0(cleaned, new char[]{'.'});
        // IPv4 检查：4 段，每段 1~3 位数字且在 0~255 内
        if (segments.size() == 4) {
          boolean isIp = true;
          for (String bytePart : (List<String>) segments) {
            boolean valid = false;
            if (bytePart.length() > 0 && bytePart.length() <= 3) {
              boolean allDigits = true;
              for (int k = 0; k < bytePart.length(); k++) {
                if (!Character.isDigit(bytePart.charAt(k))) {
                  allDigits = false;
                  break;
                }
              }
              if (allDigits) {
                int parsed = Integer.parseInt(bytePart);
                valid = parsed >= 0 && parsed < 256;
              }
            }
            if (!valid) {
              isIp = false;
              break;
            }
          }
          if (isIp) {
            openSocket(true);
            return;
          }
        }
        // PoseListener is launched on scope with this and the host; openSocket is not called on
        // this path, so the connection proceeds only through that routine.
        PoseListener resolveRoutine = new PoseListener(this, cleanHost, null);
        A_2.p(this.scope, null, 0, resolveRoutine, 3);
        return;
      }
    }
    openSocket(true);
  }

  /**
   * 丢弃一帧的统计。
   */
  public final void countDroppedFrame() {
    // Dropped frames are counted in errorCount, so the published error total covers both failed
    // sends and frames refused because of state.
    AtomicInteger errorCount = this.errorCount;
    errorCount.incrementAndGet();
    stateFlow.i(
        null, Stats.copy((Stats) stateFlow.getValue(), null, null, 0, errorCount.get(), 0, 0.0f, 0L, 0, 0L,
            null, null, null, 0, null, 0L, 0L, 0L, 0L, 0, 524279)
    );
  }

  public final synchronized void openSocket(boolean isFirstConnect) {
    // The previous socket and heartbeat are released first, and webSocket stays null until the
    // final assignment, so an exception thrown below leaves no socket recorded.
    closeSocket();
    cancelHeartbeat();
    updateState(this, ConnectionState.CONNECTING, "", 0, 0L, 12);
    // Request.Builder.url takes ws: and wss: as they are and throws IllegalArgumentException for
    // a URL it cannot parse.
    Request request = new Request.Builder()
        .url(this.url)
        .header("Sec-WebSocket-Protocol", this.subprotocol)
        .build();

    Log.i("PoseWebSocket", "连接 " + this.url + "（子协议 " + subprotocol + "）");
    DebugLog.log(isFirstConnect ? "connecting " + url
        : "reconnecting " + url + "（第 " + reconnectAttempts.get() + " 次）");

    // OkHttp adds the RFC 6455 upgrade headers, offers permessage-deflate and queues the call on
    // its own dispatcher; events arrive on this.listener.
    this.webSocket = client.newWebSocket(request, listener);
  }

  /**
   * 停止连接（不销毁 scope）。
   */
  public final void disconnect() {
    // manualClose is set first, so a close arriving during teardown makes scheduleReconnect
    // publish STOPPED instead of retrying.
    manualClose = true;
    i0_2 previous = reconnectJob;
    if (previous != null) {
      previous.c(null);
    }
    reconnectJob = null;
    cancelHeartbeat();

    DebugLog.log("disconnect()：用户主动停止");
    JSONObject bye = new JSONObject();
    try {
      bye.put("type", "bye");
      bye.put("reason", "user_stop");
    } catch (JSONException e) {
      r2.c_2.c(e);
    }
    // The bye message must go out before the close and the STOPPED update, because sendJson
    // returns early once webSocket is null or the state is STOPPED; a close frame, unlike
    // closeSocket's cancel, lets the queued bye reach the server first.
    sendJson(bye);
    WebSocket ws = webSocket;
    if (ws != null) {
      ws.close(1000, "user_stop");
    }
    webSocket = null;
    updateState(this, ConnectionState.STOPPED, null, 0, 0L, 14);

    // 释放 OkHttp 的空闲连接；调度线程池留着，同一实例可再次 connect。
    client.connectionPool().evictAll();
  }

  /**
   * 发送一帧姿态（239 字节二进制，小端）：8 字节头 + 33 个关节 × 7 字节。
   */
  public final boolean sendFrame(PoseFrame frame) {
    // Frames are refused, and counted as dropped, when no socket exists or the state is outside
    // HANDSHAKING, STREAMING and DEGRADED, for example CONNECTING or RECONNECTING.
    WebSocket ws = webSocket;
    if (ws == null) {
      countDroppedFrame();
      return false;
    }
    F_2 stateFlow = this.stateFlow;
    ConnectionState state = ((Stats) stateFlow.getValue()).state;
    ConnectionState streaming = ConnectionState.STREAMING;
    ConnectionState handshaking = ConnectionState.HANDSHAKING;
    ConnectionState degraded = ConnectionState.DEGRADED;
    if (state != streaming && state != degraded && state != handshaking) {
      // 非流式状态下的帧全部丢弃
      countDroppedFrame();
      return false;
    }
    // The id is taken before encoding, so a frame that then fails to send still uses up a number,
    // and the receiver can see a gap.
    int frameId = this.frameSequence.getAndIncrement();
    float[] xs = frame.xs;
    float[] ys = frame.ys;
    float[] zs = frame.zs;
    float[] alphas = frame.visibility;
    // The header holds a fixed short in bytes 0-1, the value 1 in byte 2, the low 8 bits of
    // frame.flags in byte 3 and the frame id in bytes 4-7. Joint i starts at byte 8 + 7i, so joint
    // 32 fills bytes 232 to 238, the last of the 239.
    ByteBuffer faultByteBuffer = ByteBuffer.allocate(239).order(ByteOrder.LITTLE_ENDIAN);
    faultByteBuffer.putShort(0, (short) 20292);
    faultByteBuffer.put(2, (byte) 1);
    faultByteBuffer.put(3, (byte) (frame.flags & 0xff));
    faultByteBuffer.putInt(4, frameId);
    // xs, ys, zs and alphas need at least 33 entries, or this loop throws
    // ArrayIndexOutOfBoundsException. A coordinate is scaled by 32767, rounded and passed to
    // a.a_2.E with -32768 and 32767, so 0.5 gives 16384. An alpha of 0.5 gives round(127.5) = 128,
    // stored as the signed byte -128.
    for (int i = 0; i < 33; i++) {
      int offset = i * 7;
      faultByteBuffer.putShort(offset + 8,
          (short) (int) a.a_2.E(Math.round(xs[i] * 32767.0), -32768L, 32767L));
      faultByteBuffer.putShort(offset + 10,
          (short) (int) a.a_2.E(Math.round(ys[i] * 32767.0), -32768L, 32767L));
      faultByteBuffer.putShort(offset + 12,
          (short) (int) a.a_2.E(Math.round(zs[i] * 32767.0), -32768L, 32767L));
      faultByteBuffer.put(offset + 14,
          (byte) a.a_2.D(Math.round(a.a_2.C(alphas[i], 0.0F, 1.0F) * 255.0F), 0, 255));
    }
    byte[] byteArray = faultByteBuffer.array();
    // A false return moves the state to DEGRADED with an error text; the log line is written only
    // on entering DEGRADED, so a full buffer does not log once per frame.
    if (!ws.send(ByteString.of(byteArray))) {
      if (((Stats) stateFlow.getValue()).state != degraded) {
        DebugLog.log("degraded：发送失败（缓冲区满或连接已断）");
      }
      stateFlow.i(
          null, Stats.copy((Stats) stateFlow.getValue(), degraded, null, 0, 0, 0, 0.0F, 0L, 0, 0L,
              "发送失败（缓冲区满或连接已断）", null, null, 0, null, 0L, 0L, 0L, 0L, 0, 523774)
      );
      countDroppedFrame();
      return false;
    }
    AtomicInteger sentCount = this.sentCount;
    sentCount.incrementAndGet();
    if (((Stats) stateFlow.getValue()).firstFrameAtMs == 0L) {
      long firstFrameAt = System.currentTimeMillis();
      stateFlow.i(
          null, Stats.copy((Stats) stateFlow.getValue(), null, null, 0, 0, 0, 0.0F, 0L, 0, 0L,
              null, null, null, 0, null, 0L, 0L, 0L, firstFrameAt, 0, 393215)
      );
      DebugLog.log("streaming：首帧已发出");
    }

    // Only HANDSHAKING is promoted to STREAMING after a successful send; this method does not move
    // DEGRADED back to STREAMING.
    if (((Stats) stateFlow.getValue()).state == handshaking) {
      stateFlow.i(
          null, Stats.copy((Stats) stateFlow.getValue(), streaming, null, 0, 0, 0, 0.0F, 0L, 0, 0L,
              null, null, null, 0, null, 0L, 0L, 0L, 0L, 0, 524286)
      );
    }

    // The count includes the current frame. For example, 31 frames with 1033 ms elapsed gives 31 ×
    // 1000 / 1033 ≈ 30.0 fps, after which the window restarts at now with a count of 0. Within a
    // window, the last published sendFps is reused.
    frameCount = this.frameCount + 1;
    long now = System.currentTimeMillis();
    if (windowStartMs == 0L) {
      windowStartMs = now;
    }
    long elapsed = now - windowStartMs;
    float fps;
    if (elapsed >= 1000L) {
      fps = frameCount * 1000.0F / elapsed;
      this.windowStartMs = now;
      this.frameCount = 0;
    } else {
      fps = ((Stats) stateFlow.getValue()).sendFps;
    }

    // frameId is published alongside the counters, so observers see the id of the last frame sent.
    stateFlow.i(
        null, Stats.copy((Stats) stateFlow.getValue(), null, null, sentCount.get(), errorCount.get(), frameId,
            fps, 0L, 0, 0L, null, null, null, 0, null, 0L, 0L, 0L, 0L, 0, 524227)
    );

    return true;
  }

  public final void sendJson(JSONObject payload) {
    WebSocket ws = webSocket;
    if (ws == null) {
      return;
    }
    // JSON is silently dropped without a socket or in IDLE, STOPPED or RECONNECTING; any Throwable
    // from serialising or sending is caught and passed to r2.c_2.c.
    ConnectionState state = ((Stats) stateFlow.getValue()).state;
    if (state != ConnectionState.IDLE && state != ConnectionState.STOPPED
        && state != ConnectionState.RECONNECTING) {
      try {
        String str = payload.toString();
        ws.send(str);
      } catch (Throwable th) {
        r2.c_2.c(th);
      }
    }
  }

  public final void startHeartbeat() {
    // Cancelling before launching keeps heartbeatJob pointing at the only job started here.
    cancelHeartbeat();
    HeartbeatRoutine heartbeatRoutine = new HeartbeatRoutine(this, null);
    heartbeatJob = A_2.p(scope, null, 0, heartbeatRoutine, 3);
  }

  public final void cancelHeartbeat() {
    // Cancelling and then clearing the field lets openSocket, applyConfig and disconnect call
    // this at any time, even with no job running.
    i0_2 heartbeat = heartbeatJob;
    if (heartbeat != null) {
      heartbeat.c(null);
    }
    heartbeatJob = null;
  }
}
