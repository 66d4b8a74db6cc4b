// Stand-in for androidx.core's NestedScrollView: a vertical scroll container over one child. t(..) is R8's name for
// smoothScrollBy(dx, dy, withNestedScrolling); here it scrolls at once, clamped to the range.
package androidx.core.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int childSize = child.getHeight() + lp.topMargin + lp.bottomMargin;
        return Math.max(0, childSize - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    public void t(int dx, int dy, boolean withNestedScrolling) {
        scrollTo(getScrollX(), Math.max(0, Math.min(getScrollY() + dy, getScrollRange())));
    }
}
