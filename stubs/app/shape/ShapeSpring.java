// Stand-in for Compose's spring Animations (androidx.compose.animation.core): one spring per dimension, each with that
// dimension's visibility threshold.
package app.shape;

import app.anim.FloatSpec;
import app.anim.Interpolator;
import app.anim.SpringSpec;
import app.anim.VectorValue;

public final class ShapeSpring implements Interpolator {
    private final SpringSpec[] springs;

    public ShapeSpring(float dampingRatio, float stiffness, VectorValue visibilityThreshold) {
        springs = new SpringSpec[visibilityThreshold.size()];
        for (int i = 0; i < springs.length; i++) {
            springs[i] = new SpringSpec(dampingRatio, stiffness, visibilityThreshold.get(i));
        }
    }

    @Override
    public FloatSpec get(int index) {
        return springs[index];
    }
}
