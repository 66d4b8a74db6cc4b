/*
 * Carries the connection's state and counters as one value whose fields are all final, so every
 * change is a new instance. copy takes a value for every one of the 19 fields plus a bit mask. For
 * each field, the mask picks either the old snapshot's value or the argument, so a caller can pass
 * placeholders for the fields it keeps. describeCloseReason is the only logic: it formats
 * lastCloseCode and lastCloseReason for display and gives an empty string when neither holds
 * anything.
 */
package app.network;

/**
 * One snapshot of the stream: connection state, counters, keep-alive settings and the last close.
 * Immutable; copy builds the next snapshot.
 */
public final class Stats {
  public final ConnectionState state;
  public final String url;
  public final int sentFrames;
  public final int droppedFrames;
  public final int lastFrameId;
  public final float sendFps;
  public final long roundTripMs;
  public final int reconnectAttempts;
  public final long nextRetryMs;
  public final String lastError;
  public final String serverSessionId;
  public final String negotiatedProtocol;
  /**
   * 0 together with a null or blank lastCloseReason is what describeCloseReason reads as no close
   * recorded.
   */
  public final int lastCloseCode;
  public final String lastCloseReason;
  public final long lastCloseAtMs;
  public final long silentTimeoutMs;
  public final long heartbeatIntervalMs;
  public final long firstFrameAtMs;
  public final int pendingCount;

  public Stats(ConnectionState state, String url, int sentFrames, int droppedFrames, int lastFrameId,
      float sendFps, long roundTripMs, int reconnectAttempts, long nextRetryMs, String lastError,
      String serverSessionId, String negotiatedProtocol, int lastCloseCode, String lastCloseReason,
      long lastCloseAtMs, long silentTimeoutMs, long heartbeatIntervalMs, long firstFrameAtMs,
      int pendingCount) {
    this.state = state;
    this.url = url;
    this.sentFrames = sentFrames;
    this.droppedFrames = droppedFrames;
    this.lastFrameId = lastFrameId;
    this.sendFps = sendFps;
    this.roundTripMs = roundTripMs;
    this.reconnectAttempts = reconnectAttempts;
    this.nextRetryMs = nextRetryMs;
    this.lastError = lastError;
    this.serverSessionId = serverSessionId;
    this.negotiatedProtocol = negotiatedProtocol;
    this.lastCloseCode = lastCloseCode;
    this.lastCloseReason = lastCloseReason;
    this.lastCloseAtMs = lastCloseAtMs;
    this.silentTimeoutMs = silentTimeoutMs;
    this.heartbeatIntervalMs = heartbeatIntervalMs;
    this.firstFrameAtMs = firstFrameAtMs;
    this.pendingCount = pendingCount;
  }

  /** A set bit i of mask keeps field i of s; a clear bit takes the argument. */
  public static Stats copy(Stats s, ConnectionState state, String url, int sentFrames,
      int droppedFrames, int lastFrameId, float sendFps, long roundTripMs, int reconnectAttempts,
      long nextRetryMs, String lastError, String serverSessionId, String negotiatedProtocol,
      int lastCloseCode, String lastCloseReason, long lastCloseAtMs, long silentTimeoutMs,
      long heartbeatIntervalMs, long firstFrameAtMs, int pendingCount, int mask) {
    // Bits follow the constructor's parameter order: bit 0 (1) is state, bit 1 (2) is url, and so
    // on up to bit 18 (262144), pendingCount. Example: mask 6 keeps s.url and s.sentFrames and
    // takes the other 17 fields from the arguments. Mask 0 takes every argument, and 524287 (all
    // 19 bits) rebuilds s's values. Bits above 18 have no effect.
    return new Stats((mask & 1) != 0 ? s.state : state, (mask & 2) != 0 ? s.url : url,
        (mask & 4) != 0 ? s.sentFrames : sentFrames, (mask & 8) != 0 ? s.droppedFrames : droppedFrames,
        (mask & 16) != 0 ? s.lastFrameId : lastFrameId, (mask & 32) != 0 ? s.sendFps : sendFps,
        (mask & 64) != 0 ? s.roundTripMs : roundTripMs,
        (mask & 128) != 0 ? s.reconnectAttempts : reconnectAttempts,
        (mask & 256) != 0 ? s.nextRetryMs : nextRetryMs, (mask & 512) != 0 ? s.lastError : lastError,
        (mask & 1024) != 0 ? s.serverSessionId : serverSessionId,
        (mask & 2048) != 0 ? s.negotiatedProtocol : negotiatedProtocol,
        (mask & 4096) != 0 ? s.lastCloseCode : lastCloseCode,
        (mask & 8192) != 0 ? s.lastCloseReason : lastCloseReason,
        (mask & 16384) != 0 ? s.lastCloseAtMs : lastCloseAtMs,
        (mask & 32768) != 0 ? s.silentTimeoutMs : silentTimeoutMs,
        (mask & 65536) != 0 ? s.heartbeatIntervalMs : heartbeatIntervalMs,
        (mask & 131072) != 0 ? s.firstFrameAtMs : firstFrameAtMs,
        (mask & 262144) != 0 ? s.pendingCount : pendingCount);
  }

  /** "code：reason" of the last close ("code" alone without a reason), or "" when none is recorded. */
  public String describeCloseReason() {
    // trim makes a reason made only of spaces count as missing, the same as null.
    boolean noReason = lastCloseReason == null || lastCloseReason.trim().isEmpty();
    if (lastCloseCode == 0 && noReason) {
      return "";
    }
    // Code 1000 with reason "bye" gives "1000：bye", with a full-width colon. 1006 with a null
    // reason gives "1006". Code 0 with reason "x" still gives "0：x".
    return noReason ? String.valueOf(lastCloseCode) : lastCloseCode + "：" + lastCloseReason;
  }
}
