/*
 * Robolectric test of AutoScrollListener on a 200-row list, where a touch held near the bottom
 * edge must scroll the list down. The touch should first set a downward target velocity and leave
 * the list where it is. Once the main looper runs, the list should be well down and the last event
 * it received should be a cancel. The anonymous list subclass records every action passed to its
 * onTouchEvent, so the test can check both the first action and the last.
 */
package scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.ui.z_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoScrollListenerTest {
    @Test
    public void touchHeldInBottomBandScrollsDownAndReachesList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> seen = new ArrayList<>();
        z_2 list = new z_2(activity) {
            @Override public boolean onTouchEvent(MotionEvent ev) {
                seen.add(ev.getActionMasked());
                return super.onTouchEvent(ev);
            }
        };
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            rows.add("row " + i);
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        // The list is 1000 px tall, so the touch at y=980 lands 20 px above its bottom edge.
        activity.setContentView(list, new ViewGroup.LayoutParams(400, 1000));
        shadowOf(Looper.getMainLooper()).idle();
        AutoScrollListener listener = new AutoScrollListener(list);
        listener.enabled = true;
        list.setOnTouchListener(listener);

        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200f, 980f, 0);
        list.dispatchTouchEvent(down);
        assertEquals(MotionEvent.ACTION_DOWN, (int) seen.get(0));
        assertTrue(listener.scrollState.targetVelocityY > 0);
        // Dispatching the down event alone has not moved the list yet.
        assertEquals(0, list.getFirstVisiblePosition());

        // Three seconds of idle main-looper time lets queued work run; needing more than 20 rows
        // off the top shows the scroll kept going across many frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("first visible " + list.getFirstVisiblePosition(), list.getFirstVisiblePosition() > 20);
        // The held touch is cancelled on the list once auto-scrolling takes over.
        assertEquals(MotionEvent.ACTION_CANCEL, (int) seen.get(seen.size() - 1));
    }
}
