// Stand-in for the receiver program on the LAN that the app streams poses to: a WebSocket server on
// 127.0.0.1 built on okhttp3 mockwebserver. It takes the subprotocol, records what arrives, answers
// hello with welcome and heartbeat with heartbeat_ack, can hold back upgrades, and can send config
// or close with a code.
package receiver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public final class Receiver extends Dispatcher {
    public static final String SUBPROTOCOL = "opendance.pose.v1";
    public final MockWebServer server = new MockWebServer();
    /** One upgrade request per connection, in order. */
    public final List<RecordedRequest> upgrades = new CopyOnWriteArrayList<>();
    /** Text messages by type ("hello", "stats", "bye", "heartbeat" ...), and binary frames. */
    public final List<JSONObject> messages = new CopyOnWriteArrayList<>();
    public final List<byte[]> frames = new CopyOnWriteArrayList<>();
    /** The server side of each connection, in order; the last is the current one. */
    public final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    /** The close code of each close frame the app sent, in order. */
    public final List<Integer> closes = new CopyOnWriteArrayList<>();
    private final AtomicInteger sessions = new AtomicInteger();
    /** While set, each upgrade is answered only once this latch opens. */
    public volatile CountDownLatch holdUpgrades;

    public Receiver start(int port) throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/pose";
    }

    /** Shuts the server down, which drops every open connection without a close frame. */
    public void stop() throws IOException {
        server.shutdown();
    }

    /** The received text messages of the given type. */
    public List<JSONObject> of(String type) {
        List<JSONObject> found = new CopyOnWriteArrayList<>();
        for (JSONObject m : messages) {
            if (type.equals(m.optString("type"))) {
                found.add(m);
            }
        }
        return found;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        upgrades.add(request);
        CountDownLatch hold = holdUpgrades;
        if (hold != null) {
            hold.await();
        }
        MockResponse response = new MockResponse();
        if (SUBPROTOCOL.equals(request.getHeader("Sec-WebSocket-Protocol"))) {
            response.setHeader("Sec-WebSocket-Protocol", SUBPROTOCOL);
        }
        return response.withWebSocketUpgrade(new Listener());
    }

    /** Sends {"type":"config", ...keys} on the current connection. */
    public boolean sendConfig(JSONObject keys) throws JSONException {
        return sockets.get(sockets.size() - 1).send(keys.put("type", "config").toString());
    }

    public boolean close(int code, String reason) {
        return sockets.get(sockets.size() - 1).close(code, reason);
    }

    final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            sockets.add(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                JSONObject m = new JSONObject(text);
                messages.add(m);
                String type = m.optString("type");
                if (type.equals("hello")) {
                    webSocket.send(new JSONObject().put("type", "welcome")
                        .put("sessionId", "s" + sessions.incrementAndGet()).toString());
                } else if (type.equals("heartbeat")) {
                    webSocket.send(new JSONObject().put("type", "heartbeat_ack").put("t", m.opt("t")).toString());
                }
            } catch (JSONException e) {
                messages.add(new JSONObject());
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            frames.add(bytes.toByteArray());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            closes.add(code);
            webSocket.close(code, null);
        }
    }
}
