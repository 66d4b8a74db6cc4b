/*
 * Implements three k1.b_2 hooks for a NestedScrollView. b fills accessibility events with the
 * ScrollView class name and the scroll position and range. c builds node info that offers scroll
 * actions only for the directions that are still available. d scrolls by one page, meaning the
 * visible height minus vertical padding, clamped to [0, scrollRange], by passing offsets to
 * nestedScrollView.t.
 */
package scroll;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * Reports the scroll state of a NestedScrollView to accessibility services and performs their
 * scroll actions.
 */
public final class ScrollViewAccessibilityDelegate extends k1.b_2 {
    @Override // k1.b_2
    public final void b(View view, AccessibilityEvent accessibilityEvent) {
        super.b(view, accessibilityEvent);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        accessibilityEvent.setClassName(ScrollView.class.getName());
        // The view counts as scrollable only when its content is taller than the viewport, so the
        // range is above 0.
        accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
        accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
        accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
        accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
    }

    @Override // k1.b_2
    public final void c(View view, l1.h_2 info) {
        // Node info is first filled by the View.AccessibilityDelegate held in a_3, working
        // directly on the underlying AccessibilityNodeInfo, and is then adjusted here.
        View.AccessibilityDelegate delegate = this.a_3;
        AccessibilityNodeInfo nodeInfo = info.a;
        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        info.f("android.widget.ScrollView");
        if (nestedScrollView.isEnabled()) {
            int scrollRange = nestedScrollView.getScrollRange();
            if (scrollRange > 0) {
                nodeInfo.setScrollable(true);
                // Backward actions are offered only when not at the top, and forward actions only
                // when not at the end of the range; both sets appear mid-scroll.
                if (nestedScrollView.getScrollY() > 0) {
                    info.a(l1.c_2.f_2);
                    info.a(l1.c_2.g);
                }
                if (nestedScrollView.getScrollY() < scrollRange) {
                    info.a(l1.c_2.e);
                    info.a(l1.c_2.i);
                }
            }
        }
    }

    @Override // k1.b_2
    public final boolean d(View view, int action, Bundle arguments) {
        // The base delegate gets the first chance to handle the action, and disabled views refuse
        // all scrolling.
        if (super.d(view, action, arguments)) {
            return true;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        if (!nestedScrollView.isEnabled()) {
            return false;
        }
        int height = nestedScrollView.getHeight();
        Rect rect = new Rect();
        // When the view has no transform and is partly on screen, the page size follows its
        // visible height. For example, a 2000-pixel view with 800 pixels showing pages by 800
        // minus padding.
        if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
        }
        // 4096 scrolls forward, 8192 scrolls backward.
        if (action != 4096) {
            if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                // Example: height 800 with 20 pixels of padding top and bottom gives a viewport of
                // 760. At scrollY 500 the target is max(−260, 0) = 0, a move of −500.
                int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                int targetScrollY = Math.max(nestedScrollView.getScrollY() - viewportHeight, 0);
                if (targetScrollY != nestedScrollView.getScrollY()) {
                    // Both arguments are offsets from the current position; the x offset returns
                    // horizontal scroll to 0.
                    nestedScrollView.t(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
                    return true;
                }
                return false;
            }
            // Action 4096 and scroll-down reach the forward branch below, and every other action
            // is refused.
            if (action != android.R.id.accessibilityActionScrollDown) {
                return false;
            }
        }
        int viewportHeight = height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
        // Example: at scrollY 500 with a viewport of 760 and a range of 1000, the target is
        // min(1260, 1000) = 1000, a move of 500.
        int targetScrollY = Math.min(nestedScrollView.getScrollY() + viewportHeight, nestedScrollView.getScrollRange());
        // Returns false when already at the limit, so a page action that moves nothing is reported
        // as not performed.
        if (targetScrollY != nestedScrollView.getScrollY()) {
            nestedScrollView.t(0 - nestedScrollView.getScrollX(), targetScrollY - nestedScrollView.getScrollY(), true);
            return true;
        }
        return false;
    }
}
