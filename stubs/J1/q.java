// Stand-in for androidx.core's AutoScrollHelper.ScrollAnimationRunnable, an R8-merged lambda class (kind 4): scrolls the
// list one step per animation frame until the helper stops or the list cannot move further.
package J1;

import android.os.SystemClock;
import android.view.MotionEvent;

import scroll.AutoScrollListener;
import scroll.ScrollState;

public final class q implements Runnable {
    public final Object owner;
    public final int kind;

    public q(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        AutoScrollListener helper = (AutoScrollListener) owner;
        ScrollState state = helper.scrollState;
        if (!helper.edgeActive) {
            return;
        }
        if (helper.scrolling) {
            helper.scrolling = false;
            state.start();
        }
        if (state.isFinished() || !helper.canScrollFurther()) {
            helper.edgeActive = false;
            return;
        }
        if (helper.touchActive) {
            helper.touchActive = false;
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
            helper.listView.onTouchEvent(cancel);
            cancel.recycle();
        }
        state.computeScrollDelta();
        helper.listView.scrollListBy(state.deltaY);
        helper.listView.postOnAnimation(this);
    }
}
