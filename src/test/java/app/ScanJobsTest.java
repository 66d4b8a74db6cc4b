/*
 * Covers the connect screen's network jobs: the LAN scan, picking a found receiver, and the
 * connection test. Each test starts MainActivity through UiJobsTest's helpers and checks status
 * texts together with their colours, error red or normal grey. Sockets and receivers opened here
 * go into held and are closed in tearDown only after the activity has finished, so no scan or test
 * is still using them. The scan test uses a second loopback address that accepts no connection,
 * which keeps the scan busy long enough to see its in-progress state.
 */
package app;

import static app.UiJobsTest.await;
import static app.UiJobsTest.click;
import static app.UiJobsTest.find;
import static app.UiJobsTest.idle;
import static app.UiJobsTest.root;
import static app.UiJobsTest.start;
import static app.UiJobsTest.text;
import static app.UiJobsTest.type;
import static app.UiJobsTest.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import receiver.Receiver;

/** Issue 6's jobs on the connect screen: LAN scan (on 127.0.0.0/24), choosing a candidate, test connection. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    /**
     * ARGB ints as returned by getCurrentTextColor; they equal the high 32 bits of
     * ThemeColors.statusActive and statusInactive.
     */
    private static final int ERROR = 0xFFB3261E, NORMAL = 0xFF49454F;
    private final List<AutoCloseable> held = new ArrayList<>();
    private MainActivity activity;

    @After
    public void tearDown() throws Exception {
        if (activity != null) activity.finish();
        idle();
        // Closed after the activity has finished and the looper has drained, so nothing the app
        // started is still connecting to them.
        for (AutoCloseable c : held) c.close();
    }

    private void receiver() throws Exception {
        // Fixed at 8765, the port the scan probes, as its "端口 8765" message says.
        Receiver receiver = new Receiver().start(8765);
        held.add(receiver::stop);
    }

    /**
     * If the status text is missing, find returns null and this throws, which fails the test.
     */
    private static int colour(View root, String status) {
        return find(root, TextView.class, status).getCurrentTextColor();
    }

    @Test
    public void scanListsTheReceiverAndItsCandidateFillsTheIp() throws Exception {
        receiver();
        // 127.0.0.2 takes the whole probe timeout: its accept queue is full, so the scan lasts at least 300 ms.
        ServerSocket slow = new ServerSocket(8765, 1, InetAddress.getByName("127.0.0.2"));
        held.add(slow);
        // These connections are never accepted; they are held open so the queue stays full until
        // tearDown.
        for (int i = 0; i < 2; i++) {
            Socket s = new Socket();
            s.connect(slow.getLocalSocketAddress(), 300);
            held.add(s);
        }
        wifi("127.0.0.1");
        View root = root(activity = start());
        click(root, "扫描局域网"); // a first scan loads the classes the scanning row uses, so the second shows it at once
        await("the first scan's end", () -> find(root, TextView.class, "发现 1 个接收端") != null);
        // Clicked without idling so that the state partway through the scan can be checked before
        // it ends.
        find(root, Button.class, "扫描局域网").performClick();
        idle(); // the passes the click scheduled, while the scan still waits on 127.0.0.2
        assertEquals(NORMAL, colour(root, "正在扫描 127.0.0.0/24 …"));
        assertNotNull(find(root, TextView.class, "扫描中…"));
        assertFalse(find(root, Button.class, "扫描局域网").isEnabled());
        await("the scan's end", () -> find(root, TextView.class, "发现 1 个接收端") != null);
        assertEquals(NORMAL, colour(root, "发现 1 个接收端"));
        assertNull(find(root, TextView.class, "扫描中…"));
        assertTrue(find(root, Button.class, "扫描局域网").isEnabled());

        Button candidate = find(root, Button.class, "127\\.0\\.0\\.1:8765   \\d+ ms");
        // The greedy ".*   " removes everything up to the three spaces, leaving "12 ms" for the
        // expected status text.
        String ms = candidate.getText().toString().replaceAll(".*   ", "");
        candidate.performClick();
        idle();
        assertEquals("127.0.0.1", text(root, "IP 地址"));
        assertEquals(NORMAL, colour(root, "已选择 127.0.0.1:8765（" + ms + "）"));
    }

    @Test
    public void scanWithoutWifiOrWithoutReceiverReportsTheError() throws Exception {
        // wifi() is not called first, so there is no connection address and the scan refuses to
        // start.
        View root = root(activity = start());
        click(root, "扫描局域网");
        assertEquals(ERROR, colour(root, "未连接到 WiFi，无法扫描"));
        assertNull(find(root, TextView.class, "扫描中…"));
        assertTrue(find(root, Button.class, "扫描局域网").isEnabled());
        activity.finish();

        // Now there is a Wi-Fi address, but nothing listens on 8765, so the scan ends with no
        // candidates.
        wifi("127.0.0.1");
        View second = root(activity = start());
        click(second, "扫描局域网");
        await("none found", () -> find(second, TextView.class, "未发现接收端（端口 8765）") != null);
        assertEquals(ERROR, colour(second, "未发现接收端（端口 8765）"));
        assertNull(find(second, Button.class, "127\\.0\\.0\\.1:8765 .*"));
    }

    @Test
    public void testConnectionReportsSuccessFailureOrTheMissingIp() throws Exception {
        receiver();
        int closed;
        // The port is bound and released at once, so a connection to it is expected to be refused.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closed = s.getLocalPort();
        }
        View root = root(activity = start());
        click(root, "测试连接");
        // await rather than a direct check, since the status text may be set only after the
        // click's work finishes.
        await("missing ip", () -> find(root, TextView.class, "请先填写接收端 IP 地址") != null);
        assertEquals(ERROR, colour(root, "请先填写接收端 IP 地址"));

        type(root, "IP 地址", "127.0.0.1");
        click(root, "测试连接");
        String ok = "连接成功 127\\.0\\.0\\.1:8765（\\d+ ms）";
        await("success", () -> find(root, TextView.class, ok) != null);
        assertEquals(NORMAL, colour(root, ok));

        type(root, "端口", String.valueOf(closed));
        click(root, "测试连接");
        String failed = "连接失败 127\\.0\\.0\\.1:" + closed + "：.+";
        await("failure", () -> find(root, TextView.class, failed) != null);
        assertEquals(ERROR, colour(root, failed));
    }
}
