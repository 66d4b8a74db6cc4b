package app.network;

/**
 * Connection states of PoseWebSocket in the order the status card switches on; label is the
 * id shown in its "状态机" row.
 */
public enum ConnectionState {
  IDLE("idle"),
  RESOLVING("resolving"),
  CONNECTING("connecting"),
  HANDSHAKING("handshaking"),
  STREAMING("streaming"),
  DEGRADED("degraded"),
  RECONNECTING("reconnecting"),
  STOPPED("stopped");

  public final String label;

  ConnectionState(String label) {
    this.label = label;
  }
}
