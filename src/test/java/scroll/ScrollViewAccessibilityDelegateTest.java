/*
 * Robolectric test of ScrollViewAccessibilityDelegate, installed on a NestedScrollView through its
 * bridge. The view must report itself as a scrollable android.widget.ScrollView and offer only the
 * scroll actions that can still move it. Each forward or backward action must move it by one
 * padded viewport, stopping at either end. The test walks from the top to the bottom and back,
 * checking each position, the false result at each end and the scroll values in an accessibility
 * event.
 */
package scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp-mdpi")
public class ScrollViewAccessibilityDelegateTest {
    @Test
    public void reportsScrollStateAndPagesBetweenTheEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NestedScrollView view = new NestedScrollView(activity);
        // Padding of 20 at the top and bottom takes 40 px off the 600 px viewport, leaving 560.
        view.setPadding(0, 20, 0, 20);
        view.addView(new View(activity), new ViewGroup.MarginLayoutParams(400, 2000));
        activity.setContentView(view, new ViewGroup.LayoutParams(400, 600));
        shadowOf(Looper.getMainLooper()).idle();
        view.setAccessibilityDelegate(new ScrollViewAccessibilityDelegate().bridge);
        // 2000 - 560 = 1440 is the largest scrollY the view can reach.
        int range = 2000 - (600 - 40);
        assertEquals(range, view.getScrollRange());

        // At scrollY 0 only the forward and down actions may be offered.
        AccessibilityNodeInfo top = view.createAccessibilityNodeInfo();
        assertEquals("android.widget.ScrollView", top.getClassName());
        assertTrue(top.isScrollable());
        assertTrue(top.getActionList().contains(AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertTrue(top.getActionList().contains(AccessibilityAction.ACTION_SCROLL_DOWN));
        assertFalse(top.getActionList().contains(AccessibilityAction.ACTION_SCROLL_BACKWARD));
        assertFalse(top.getActionList().contains(AccessibilityAction.ACTION_SCROLL_UP));

        // A page is the visible height less the padding; the last page stops at the range.
        int[] forward = {560, 1120, range};
        // Pages go 0 → 560 → 1120; a third page would reach 1680, so it is clamped to 1440.
        for (int y : forward) {
            assertTrue(view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
            assertEquals(y, view.getScrollY());
        }
        // At the end, a further forward action reports false.
        assertFalse(view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));

        AccessibilityEvent event = AccessibilityEvent.obtain();
        view.onInitializeAccessibilityEvent(event);
        assertTrue(event.isScrollable());
        assertEquals(range, event.getScrollY());
        assertEquals(range, event.getMaxScrollY());

        AccessibilityNodeInfo end = view.createAccessibilityNodeInfo();
        assertTrue(end.getActionList().contains(AccessibilityAction.ACTION_SCROLL_BACKWARD));
        assertTrue(end.getActionList().contains(AccessibilityAction.ACTION_SCROLL_UP));
        assertFalse(end.getActionList().contains(AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertFalse(end.getActionList().contains(AccessibilityAction.ACTION_SCROLL_DOWN));

        // Scrolling up by its action id moves one page, 1440 - 560 = 880.
        assertTrue(view.performAccessibilityAction(android.R.id.accessibilityActionScrollUp, null));
        assertEquals(range - 560, view.getScrollY());
        // Two backward pages go 880 → 320 → 0, the second one clamped at the top, and a third then
        // reports false.
        assertTrue(view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertTrue(view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertEquals(0, view.getScrollY());
        assertFalse(view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
    }
}
