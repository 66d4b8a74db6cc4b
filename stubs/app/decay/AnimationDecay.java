// Stand-in for Compose's VectorizedFloatAnimationSpec (androidx.compose.animation.core): applies dimension i's float spec
// to dimension i; the duration is the longest one.
package app.decay;

import app.anim.Interpolator;
import app.anim.VectorValue;

public final class AnimationDecay {
    private final Interpolator anims;

    public AnimationDecay(Interpolator anims) {
        this.anims = anims;
    }

    public long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        long max = 0;
        for (int i = 0; i < initialValue.size(); i++) {
            max = Math.max(max, anims.get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return max;
    }

    /**
     * Despite its name, this gives each dimension its float spec's end velocity, as Compose's
     * getEndVelocity does.
     */
    public VectorValue getInitialVelocity(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        VectorValue out = initialVelocity.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, anims.get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return out;
    }

    public VectorValue getVelocityAt(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        VectorValue out = initialVelocity.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, anims.get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return out;
    }

    /**
     * A fresh vector is made on each call here, whereas Compose keeps one vector per spec and
     * overwrites it.
     */
    public VectorValue getValueAt(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        VectorValue out = initialValue.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, anims.get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return out;
    }
}
