// Stand-in for Compose's Animations (androidx.compose.animation.core): the float spec for each vector dimension.
package app.anim;

public interface Interpolator {
    FloatSpec get(int index);
}
