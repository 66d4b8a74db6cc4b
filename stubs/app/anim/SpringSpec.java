// Stand-in for Compose's FloatSpringSpec (androidx.compose.animation.core): a damped spring toward the target value,
// solved in closed form; it has settled once within the threshold and at a velocity under 62.5 thresholds per second.
package app.anim;

public final class SpringSpec implements FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    // Returns {displacement from the target, velocity} after t seconds.
    private double[] solve(double x0, double v0, double t) {
        double w = Math.sqrt(stiffness), z = dampingRatio;
        if (z > 1) {
            double root = w * Math.sqrt(z * z - 1), gPlus = -z * w + root, gMinus = -z * w - root;
            double b = (gMinus * x0 - v0) / (gMinus - gPlus), a = x0 - b;
            double ea = Math.exp(gMinus * t), eb = Math.exp(gPlus * t);
            return new double[] {a * ea + b * eb, a * gMinus * ea + b * gPlus * eb};
        } else if (z == 1) {
            double b = v0 + w * x0, e = Math.exp(-w * t);
            return new double[] {(x0 + b * t) * e, (b - w * (x0 + b * t)) * e};
        }
        double wd = w * Math.sqrt(1 - z * z), s = (z * w * x0 + v0) / wd, e = Math.exp(-z * w * t);
        double cos = Math.cos(wd * t), sin = Math.sin(wd * t);
        double x = e * (x0 * cos + s * sin);
        return new double[] {x, -z * w * x + e * wd * (s * cos - x0 * sin)};
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) (targetValue + solve(initialValue - targetValue, initialVelocity, playTimeNanos / 1e9)[0]);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return (float) solve(initialValue - targetValue, initialVelocity, playTimeNanos / 1e9)[1];
    }

    @Override
    public float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0f;
    }

    /**
     * Unlike Compose, which estimates a spring's duration analytically, this stub steps through
     * the solution one millisecond at a time from zero and returns the first millisecond inside
     * both thresholds, or 600000 ms when none is.
     */
    @Override
    public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        long ms = 0;
        for (; ms < 600_000; ms++) {
            double[] state = solve(initialValue - targetValue, initialVelocity, ms / 1000.0);
            if (Math.abs(state[0]) < visibilityThreshold && Math.abs(state[1]) < 62.5 * visibilityThreshold) {
                break;
            }
        }
        return ms * 1_000_000L;
    }
}
