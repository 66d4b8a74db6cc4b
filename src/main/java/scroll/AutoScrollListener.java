/*
 * Computes a scroll velocity for each axis from how deep the touch sits inside an edge band of the
 * view, and stores it in scrollState. If the list can still move that way, it starts
 * flingRunnable, either at once or after the tap timeout. Up and cancel events call
 * updateAnimation to record ramp-down timing. onTouch always returns false, so touches still reach
 * the view. The settings are fixed in the constructor, and enabled starts false.
 */
package scroll;

import J1.q;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import app.ui.z_2;

// Scrolls the attached list automatically depending on where the touch is relative to its edges.
// Only the vertical direction decides whether the list can scroll further.
public final class AutoScrollListener implements View.OnTouchListener {
  public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
  public final ScrollState scrollState = new ScrollState();
  public final ListView listView;
  public final z_2 listWrapper;

  // Delay before the scroll runnable first runs.
  public final int delayMs;

  // Whether touches are handled at all.
  public boolean enabled;
  // Set when auto-scrolling starts; while set, stopping only clears edgeActive.
  public boolean scrolling;
  // Whether the scroll runnable was already started during the current gesture.
  public boolean animating;
  // Set when a touch gesture starts.
  public boolean touchActive;
  // Set once auto-scrolling has been started.
  public boolean edgeActive;

  // The mode for determining if the touch entered an edge region.
  public final int edgeMode;
  /**
   * Per-axis settings indexed by the direction argument of computeDelta: 0 is horizontal and 1 is
   * vertical.
   */
  public final float[] edgeRatio;
  public final float[] maxEdgeAmount;
  public final float[] acceleration;
  public final float[] minVelocity;
  public final float[] maxVelocity;
  public final AccelerateInterpolator interpolator;

  /**
   * Created on the first edge entry and reused for later ones.
   */
  public q flingRunnable;

  public AutoScrollListener(z_2 listWrapper) {
    scrollState.startTime = Long.MIN_VALUE;
    scrollState.stopTime = -1L;
    scrollState.deltaTime = 0L;
    interpolator = new AccelerateInterpolator();
    edgeRatio = new float[] {0.f, 0.f};
    maxEdgeAmount = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};
    acceleration = new float[] {0.f, 0.f};
    minVelocity = new float[] {0.f, 0.f};
    maxVelocity = new float[] {Float.MAX_VALUE, Float.MAX_VALUE};

    this.listWrapper = listWrapper;
    this.listView = listWrapper;

    float minVelocityDps = 315f * Resources.getSystem().getDisplayMetrics().density;
    // The speed is turned into pixels per millisecond. At density 2: 315 × 2 = 630 px/s, which
    // gives 0.63. The maximum, 1575 × 2 = 3150, gives 3.15.
    float minVelocityY = (int) (minVelocityDps + 0.5f) / 1000.f;
    minVelocity[0] = minVelocityY;
    minVelocity[1] = minVelocityY;

    float maxVelocityDps = 1575f * Resources.getSystem().getDisplayMetrics().density;
    float maxVelocityY = (int) (maxVelocityDps + 0.5f) / 1000.f;
    maxVelocity[0] = maxVelocityY;
    maxVelocity[1] = maxVelocityY;

    edgeMode = 1;

    maxEdgeAmount[0] = Float.MAX_VALUE;
    maxEdgeAmount[1] = Float.MAX_VALUE;

    edgeRatio[0] = 0.2f;
    edgeRatio[1] = 0.2f;

    acceleration[0] = 0.001f;
    acceleration[1] = 0.001f;

    delayMs = TAP_TIMEOUT;

    scrollState.rampUpDuration = 500;
    scrollState.rampDownDuration = 500;
  }

  public static float clamp(float n, float min, float max) {
    if (n > max) {
      return max;
    } else if (n < min) {
      return min;
    } else {
      return n;
    }
  }

  /**
   * Returns a signed velocity. The edge band is edgeRatio × view size, capped by maxEdgeAmount.
   * Nearness to the far edge pushes positive and nearness to the near edge pushes negative. The
   * difference is eased by the interpolator, scaled by acceleration × list size, and its magnitude
   * is clamped to [minVel, maxVel]. Example with view height 1000: the band is 200. At y = 950 the
   * far-edge proximity is 1 − 50/200 = 0.75, eased to 0.5625. Scaled by 0.001 × 1000 that stays
   * 0.5625, which is raised to the 0.63 minimum at density 2.
   */
  public final float computeDelta(int direction, float inCoord, float outCoord, float lengthCoord) {
    final float edge = clamp(edgeRatio[direction] * outCoord, 0.f, maxEdgeAmount[direction]);
    final float foregroundEdge = edgeProximity(inCoord, edge);
    final float backgroundEdge = edgeProximity(outCoord - inCoord, edge);
    final float delta = backgroundEdge - foregroundEdge;
    float result = 0.f;
    if (delta < 0) {
      result =
          -interpolator.getInterpolation(-delta);
      result = clamp(result, -1.f, 1.f);
    } else if (delta > 0) {
      result = interpolator.getInterpolation(delta);
      result = clamp(result, -1.f, 1.f);
    }
    if (result == 0.f) {
      return 0.f;
    }
    final float accel = acceleration[direction];
    final float minVel = minVelocity[direction];
    final float maxVel = maxVelocity[direction];
    final float scaledVelocity = result * (accel * lengthCoord);

    // Any nonzero result has a magnitude of at least minVel, so entering a band scrolls at a
    // noticeable speed immediately.
    return result > 0
        ? clamp(scaledVelocity, minVel, maxVel)
        : -clamp(-scaledVelocity, minVel, maxVel);
  }

  /**
   * Returns a value from 0 to 1 that falls linearly from 1 at the edge to 0 at the inner limit of
   * the band. A zero-width band returns 0, which also avoids dividing by zero. Negative
   * coordinates, meaning the touch is past the view's edge, count as 1 only in mode 1 once
   * edgeActive is set.
   */
  public final float edgeProximity(float trackedCoord, float edge) {
    if (edge == 0) {
      return 0;
    }
    switch (edgeMode) {
      case 0:
      case 1:
        if (trackedCoord < edge) {
          if (trackedCoord >= 0) {
            return 1 - trackedCoord / edge;
          } else if (edgeActive && edgeMode == 1) {
            return 1;
          }
        }
        break;
      case 2:
        if (trackedCoord < 0) {
          return trackedCoord / -edge;
        }
        break;
    }
    return 0;
  }

  public final void updateAnimation() {
    // While scrolling is set, this only clears edgeActive, which lets the next move event start
    // scrolling again.
    if (scrolling) {
      edgeActive = false;
      return;
    }

    final long currentTime = AnimationUtils.currentAnimationTimeMillis();
    final int elapsedSinceStart = (int) (currentTime - scrollState.startTime);
    final int duration = scrollState.rampDownDuration;
    final int dt;
    // Clamp the elapsed time to [0, duration].
    if (elapsedSinceStart > duration) {
      dt = duration;
    } else if (elapsedSinceStart < 0) {
      dt = 0;
    } else {
      dt = elapsedSinceStart;
    }
    // Example: with a 500 ms ramp-down and 700 ms elapsed since the start, the ramp-down is
    // recorded as 500.
    scrollState.effectiveRampDown = dt;
    scrollState.stopValue = scrollState.valueAt(currentTime);
    scrollState.stopTime = currentTime;
  }

  public final boolean canScrollFurther() {
    float scrollAmount = scrollState.targetVelocityY;
    // This gives the sign of the vertical velocity. A zero velocity gives 0/0 = NaN, which casts
    // to 0, so no scroll is reported.
    final int direction = (int) (scrollAmount / Math.abs(scrollAmount));
    Math.abs(scrollState.targetVelocityX);
    if (direction != 0) {
      int count = listWrapper.getCount();
      if (count == 0) {
        return false;
      }

      int childCount = listWrapper.getChildCount();
      int firstPosition = listWrapper.getFirstVisiblePosition();
      if (direction > 0) {
        // Scrolling down.
        if (firstPosition + childCount < count) {
          // There are more items below.
          return true;
        } else {
          // The last entry is shown. Check if the bottom of its view is visible.
          final View lastView = listWrapper.getChildAt(childCount - 1);
          // The list can scroll further only while the last child's bottom extends past the list's
          // height.
          return lastView.getBottom() > listWrapper.getHeight();
        }
      } else if (direction < 0) {
        // Scrolling up.
        if (firstPosition > 0) {
          // There's at least one item above.
          return true;
        } else {
          // This is the first entry.
          final View firstView = listWrapper.getChildAt(0);
          // Likewise, the list can scroll back only while the first child's top sits above the
          // list.
          return firstView.getTop() < 0;
        }
      }
    }

    return false;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    if (!enabled) {
      return false;
    }

    switch (motionEvent.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        touchActive = true;
        animating = false;
        // Fallthrough
      case MotionEvent.ACTION_MOVE:
        final float velocityX =
            computeDelta(0, motionEvent.getX(), view.getWidth(), listView.getWidth());
        final float velocityY =
            computeDelta(1, motionEvent.getY(), view.getHeight(), listView.getHeight());
        scrollState.targetVelocityX = velocityX;
        scrollState.targetVelocityY = velocityY;
        // edgeActive stays set after a start, so the runnable is started once per edge entry, not
        // on every move.
        if (!edgeActive && canScrollFurther()) {
          if (flingRunnable == null) {
            flingRunnable = new q(this, 4);
          }
          edgeActive = true;
          scrolling = true;

          // Scroll right away if already started or no delay is set.
          if (animating || delayMs <= 0) {
            flingRunnable.run();
          } else {
            int unused = k1.z_2.a;
            listView.postOnAnimationDelayed(flingRunnable, delayMs);
          }
          // Later starts within the same gesture skip the delay.
          animating = true;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        updateAnimation();
        break;
    }

    return false;
  }
}
