// Stand-in for Compose's VectorizedAnimationSpec (androidx.compose.animation.core); isFinished is its isInfinite.
package app.anim;

public interface AnimationSpec {
    long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue getInitialVelocity(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue getVelocityAt(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue getValueAt(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    boolean isFinished();
}
