/*
 * Drives a PoseWebSocket against a Receiver on an ephemeral loopback port to check its connection
 * states, its JSON control messages and the binary layout of a streamed frame. Each test reads the
 * client through stats(), which casts the current stateFlow value. Each waits with await(), which
 * polls until a condition holds or a time budget runs out. Most tests begin with connected(),
 * which returns only once both the client and the receiver see the new connection. setUp gives
 * every test a fresh receiver and socket, and tearDown disconnects the client before stopping the
 * receiver.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.debug.DebugLog;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import model.PoseFrame;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import receiver.Receiver;

/** PoseWebSocket and its listener against the receiver stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStreamTest {
  private Receiver receiver;
  private PoseWebSocket ws;

  @Before
  public void setUp() throws Exception {
    // Port 0 lets the receiver bind any free port, and receiver.url() and
    // receiver.server.getPort() then report the port it got.
    receiver = new Receiver().start(0);
    ws = new PoseWebSocket(new U2.d_2(null));
  }

  @After
  public void tearDown() throws Exception {
    ws.disconnect();
    receiver.stop();
  }

  private Stats stats() {
    return (Stats) ws.stateFlow.getValue();
  }

  /**
   * The condition is checked before the deadline, so an already-true condition passes at once.
   * Otherwise it polls every 10 ms and fails with the given label once the deadline passes.
   */
  private static void await(String what, BooleanSupplier condition, long ms) throws InterruptedException {
    long end = System.currentTimeMillis() + ms;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out: " + what, System.currentTimeMillis() < end);
      Thread.sleep(10);
    }
  }

  private void connected(boolean autoReconnect) throws InterruptedException {
    ws.connect(receiver.url(), autoReconnect);
    await("handshaking", () -> stats().state == ConnectionState.HANDSHAKING, 5000);
    // HANDSHAKING is only the client's view. This second wait makes sure the receiver holds a
    // socket for every upgrade it accepted, so server-side calls such as sendConfig or close reach
    // the connection.
    await("server side open", () -> receiver.sockets.size() == receiver.upgrades.size(), 2000);
  }

  /**
   * All 33 landmarks share x 0.5, y 0.25, z -0.1 and visibility 0.5, so the encoded fields have
   * known values. Landmark 32 alone gets x 2, outside 0–1, and visibility 1, to show clamping and
   * the top visibility value.
   */
  private static PoseFrame frame() {
    float[] xs = new float[33], ys = new float[33], zs = new float[33], vis = new float[33];
    for (int i = 0; i < 33; i++) {
      xs[i] = 0.5f;
      ys[i] = 0.25f;
      zs[i] = -0.1f;
      vis[i] = 0.5f;
    }
    xs[32] = 2f;
    vis[32] = 1f;
    return new PoseFrame(5, xs, ys, zs, vis);
  }

  @Test
  public void connectSendsHelloThenFrameStreams239Bytes() throws Exception {
    PoseWebSocket.targetFps = 24;
    connected(true);
    assertEquals(Receiver.SUBPROTOCOL, receiver.upgrades.get(0).getHeader("Sec-WebSocket-Protocol"));
    assertEquals(Receiver.SUBPROTOCOL, stats().negotiatedProtocol);
    await("hello", () -> receiver.of("hello").size() == 1, 2000);
    JSONObject hello = receiver.of("hello").get(0);
    assertEquals(Receiver.SUBPROTOCOL, hello.getString("protocol"));
    assertEquals(24, hello.getInt("targetFps"));
    assertEquals("640x480", hello.getString("resolution"));
    assertEquals("0.2.1", hello.getString("appVersion"));
    assertEquals("front", hello.getString("cameraFacing"));
    assertEquals(ws.platformName, hello.getString("device"));
    assertTrue(hello.has("deviceId"));
    await("welcome session id", () -> stats().serverSessionId.equals("s1"), 2000);

    assertTrue(ws.sendFrame(frame()));
    assertEquals(ConnectionState.STREAMING, stats().state);
    assertEquals(1, stats().sentFrames);
    await("frame", () -> receiver.frames.size() == 1, 2000);
    // The frame is read little-endian: 8 header bytes, then 33 landmarks of 7 bytes each (three
    // 16-bit coordinates and one visibility byte), so 8 + 33 × 7 = 239.
    ByteBuffer b = ByteBuffer.wrap(receiver.frames.get(0)).order(ByteOrder.LITTLE_ENDIAN);
    assertEquals(239, b.capacity());
    assertEquals('D', b.get(0));
    assertEquals('O', b.get(1));
    assertEquals(1, b.get(2));
    // Byte 3 carries the 5 passed to PoseFrame, and the int at offset 4 is 0 for this first frame.
    assertEquals(5, b.get(3));
    assertEquals(0, b.getInt(4));
    // Coordinates are scaled by 32767 and rounded: 0.5 gives 16383.5 → 16384, 0.25 gives 8191.75 →
    // 8192 and -0.1 gives -3276.7 → -3277. Visibility is scaled by 255, so 0.5 gives 127.5 → 128.
    assertEquals(16384, b.getShort(8));
    assertEquals(8192, b.getShort(10));
    assertEquals(-3277, b.getShort(12));
    assertEquals(128, b.get(14) & 0xff);
    // Landmark 32 starts at 8 + 7 × 32 = 232. Its x of 2 is clamped to 32767, and its visibility
    // byte at 232 + 6 = 238 is 255.
    assertEquals(32767, b.getShort(8 + 7 * 32));
    assertEquals(255, b.get(238) & 0xff);
  }

  @Test
  public void framesWithoutSocketOrOutsideStreamingAreDropped() throws Exception {
    assertFalse(ws.sendFrame(frame()));
    assertEquals(1, stats().droppedFrames);
    connected(true);
    // The state is forced to RECONNECTING on a live socket, so the refusal below comes from the
    // state check rather than from a missing socket.
    PoseWebSocket.updateState(ws, ConnectionState.RECONNECTING, null, 0, 0L, 14);
    assertFalse(ws.sendFrame(frame()));
    assertEquals(2, stats().droppedFrames);
    assertEquals(0, stats().sentFrames);
  }

  @Test
  public void configSetsKeepAliveAndHeartbeatReplyGivesRoundTrip() throws Exception {
    connected(true);
    // A 30000 ms silence limit is expected to give a 5000 ms heartbeat, where one third would be
    // 10000. Later, 9000 gives exactly one third, 3000.
    receiver.sendConfig(new JSONObject().put("silentTimeoutMs", 30000));
    await("clamped", () -> stats().silentTimeoutMs == 30000, 2000);
    assertEquals(5000, stats().heartbeatIntervalMs);
    receiver.sendConfig(new JSONObject().put("silentTimeoutMs", 9000));
    await("derived", () -> stats().silentTimeoutMs == 9000, 2000);
    assertEquals(3000, stats().heartbeatIntervalMs);
    // An interval under 1000 ms is raised to 1000, and sending only the interval leaves the
    // silence limit at 9000.
    receiver.sendConfig(new JSONObject().put("heartbeatIntervalMs", 200));
    await("floored", () -> stats().heartbeatIntervalMs == 1000, 2000);
    assertEquals(9000, stats().silentTimeoutMs);
    await("heartbeat", () -> receiver.of("heartbeat").size() > 0, 3000);
    await("round trip", () -> stats().roundTripMs >= 0, 2000);
  }

  @Test
  public void close1011OrDroppedConnectionReconnectsWithBackoff() throws Exception {
    connected(true);
    receiver.close(1011, "boom");
    await("reconnecting", () -> stats().state == ConnectionState.RECONNECTING, 2000);
    assertEquals(1, stats().reconnectAttempts);
    assertTrue(stats().nextRetryMs >= 400 && stats().nextRetryMs <= 600);
    assertEquals("1011：boom", stats().describeCloseReason());
    await("second upgrade", () -> receiver.upgrades.size() == 2, 3000);
    await("handshaking again", () -> stats().state == ConnectionState.HANDSHAKING, 3000);
    // Stopping the receiver drops the link without a close frame, so lastCloseCode reads 0. The
    // attempt count is 1 again rather than 2, because the reconnect above had succeeded.
    receiver.stop();
    await("reconnecting after drop", () -> stats().state == ConnectionState.RECONNECTING, 2000);
    assertEquals(1, stats().reconnectAttempts);
    assertEquals(0, stats().lastCloseCode);
  }

  @Test
  public void finalCodesAndAutoReconnectOffStop() throws Exception {
    // 1000, 1001 and 1002 stop the client even with auto-reconnect on. 1011, which reconnects in
    // the test above, stops here only because auto-reconnect is off for it.
    int[] codes = {1000, 1001, 1002, 1011};
    for (int code : codes) {
      int before = receiver.upgrades.size();
      connected(code != 1011);
      receiver.close(code, "");
      await("stopped " + code, () -> stats().state == ConnectionState.STOPPED
          && stats().lastCloseCode == code, 2000);
      // 700 ms exceeds the 600 ms top of the first retry window, so a scheduled reconnect would
      // already show as one more upgrade.
      Thread.sleep(700);
      assertEquals(ConnectionState.STOPPED, stats().state);
      assertEquals(before + 1, receiver.upgrades.size());
    }
  }

  @Test
  public void hostnameResolvesAndUnresolvableSchedulesRetry() throws Exception {
    // jdk.net.hosts.file makes the JDK resolve names from that file alone, so the lookups below
    // stay on the machine.
    assertNotNull("loopback-only name lookup", System.getProperty("jdk.net.hosts.file"));
    List<ConnectionState> states = new CopyOnWriteArrayList<>();
    ws.stateFlow.addListener(() -> states.add(stats().state));
    ws.connect("ws://localhost:" + receiver.server.getPort() + "/pose", true);
    await("handshaking via localhost", () -> stats().state == ConnectionState.HANDSHAKING, 5000);
    int resolving = states.indexOf(ConnectionState.RESOLVING);
    assertTrue(resolving >= 0 && resolving < states.indexOf(ConnectionState.CONNECTING));
    ws.disconnect();
    ws = new PoseWebSocket(new U2.d_2(null));
    // .invalid is a reserved name that never resolves. The failed lookup should still plan a
    // retry, with close code 0 and a message naming the host.
    ws.connect("ws://nohost.invalid:8765/pose", true);
    await("retry planned", () -> stats().state == ConnectionState.RECONNECTING, 3000);
    assertEquals(1, stats().reconnectAttempts);
    assertEquals("0：无法解析主机 nohost.invalid", stats().describeCloseReason());
  }

  @Test
  public void disconnectDeliversByeAndStops() throws Exception {
    connected(true);
    ws.disconnect();
    await("bye", () -> receiver.of("bye").size() == 1, 2000);
    assertEquals("user_stop", receiver.of("bye").get(0).getString("reason"));
    // STOPPED is asserted without waiting, so disconnect sets it before returning. The 700 ms
    // pause then shows that no retry follows.
    assertEquals(ConnectionState.STOPPED, stats().state);
    Thread.sleep(700);
    assertEquals(ConnectionState.STOPPED, stats().state);
    assertEquals(1, receiver.upgrades.size());
    connected(true);
  }

  @Test
  public void stopDuringHeldHandshakeStaysStopped() throws Exception {
    DebugLog.entries.clear();
    // The latch holds back the receiver's answer to the upgrade, so disconnect lands while the
    // client is mid-handshake.
    receiver.holdUpgrades = new CountDownLatch(1);
    ws.connect(receiver.url(), true);
    await("upgrade held", () -> receiver.upgrades.size() == 1, 3000);
    ws.disconnect();
    receiver.holdUpgrades.countDown();
    await("client closed", () -> DebugLog.entries.stream().anyMatch(e -> e.contains("onClosed code=1000")), 3000);
    assertEquals(ConnectionState.STOPPED, stats().state);
    assertNull(ws.heartbeatJob);
    // Waiting one heartbeat interval plus 300 ms shows that the late handshake completion started
    // no heartbeat timer.
    Thread.sleep(stats().heartbeatIntervalMs + 300);
    assertEquals(ConnectionState.STOPPED, stats().state);
    assertTrue(receiver.of("heartbeat").isEmpty());
  }

  @Test
  public void connectWhileConnectedKeepsTheNewSocket() throws Exception {
    connected(true);
    // Connecting again replaces the open socket. The 1.5 s wait below checks that the old socket's
    // close neither triggers a reconnect nor changes the new socket's state.
    ws.connect(receiver.url(), true);
    await("second upgrade", () -> receiver.upgrades.size() == 2, 3000);
    await("handshaking", () -> stats().state == ConnectionState.HANDSHAKING, 3000);
    Thread.sleep(1500);
    assertEquals(2, receiver.upgrades.size());
    assertEquals(ConnectionState.HANDSHAKING, stats().state);
  }
}
