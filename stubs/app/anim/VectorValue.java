// Stand-in for Compose's AnimationVector (androidx.compose.animation.core): a fixed-size vector of floats.
package app.anim;

/**
 * Vectors of any length are allowed here, unlike Compose's, whose vectors hold one to four floats.
 */
public final class VectorValue {
    private final float[] values;

    public VectorValue(float... values) {
        this.values = values.clone();
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    public VectorValue newVector() {
        return new VectorValue(new float[values.length]);
    }
}
