// Stand-in for androidx.core's AutoScrollHelper.ClampedScroller: ramps the scroll speed up after start and down after stop.
package scroll;

import android.view.animation.AnimationUtils;

public final class ScrollState {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public int rampUpDuration;
    public int rampDownDuration;
    public int effectiveRampDown;
    public float stopValue;
    public float targetVelocityX;
    public float targetVelocityY;
    public int deltaY;

    /**
     * Unlike ClampedScroller.start, this does not reset deltaY to zero.
     */
    public void start() {
        startTime = AnimationUtils.currentAnimationTimeMillis();
        stopTime = -1;
        deltaTime = startTime;
        stopValue = 0.5f;
    }

    public boolean isFinished() {
        return stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + effectiveRampDown;
    }

    public float valueAt(long time) {
        if (time < startTime) {
            return 0f;
        } else if (stopTime < 0 || time < stopTime) {
            return 0.5f * AutoScrollListener.clamp((time - startTime) / (float) rampUpDuration, 0f, 1f);
        }
        return (1f - stopValue) + stopValue * AutoScrollListener.clamp((time - stopTime) / (float) effectiveRampDown, 0f, 1f);
    }

    /**
     * Only deltaY is computed and targetVelocityX is ignored, with no check for a missing start(),
     * which ClampedScroller throws on.
     */
    public void computeScrollDelta() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        float value = valueAt(now);
        float scale = -4f * value * value + 4f * value;
        long elapsed = now - deltaTime;
        deltaTime = now;
        deltaY = (int) (elapsed * scale * targetVelocityY);
    }
}
