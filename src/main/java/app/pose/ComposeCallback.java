/*
 * Stores the arguments of one earlier call and repeats that call when f runs with a composer.
 * Index 0 rebuilds the settings content from a SettingsStore and two callbacks. Any other index
 * redraws the pose from two float arrays and a modifier.
 */
package app.pose;

import app.render.PoseRenderer;
import app.settings.SettingsStore;
import app.error.ErrorScreen;

/**
 * Recomposition callback that calls the settings content or the pose drawing again
 * with the stored arguments.
 */
public final class ComposeCallback implements F2.e_2 {

    public final int index;

    public final Object state;

    public final Object value;

    public final Object modifier;

    public final int changed;

    /**
     * Takes index last, after changed, unlike the field order. The Object arguments are cast only
     * in f, so a wrong type surfaces there as a ClassCastException.
     */
    public ComposeCallback(final Object state, final Object value, final Object modifier, final int changed, final int index) {
        this.index = index;
        this.state = state;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object f(final Object composer, final Object flags) {
        final Integer upper = (Integer) flags;
        switch (index) {
            case 0: {
                upper.intValue();
                // Bit 0 is always set before P.d_2.S, so a stored changed of 16 goes in as 17.
                // Both branches only unbox or null-check flags and then ignore it.
                final int changed = P.d_2.S(this.changed | 1);
                ErrorScreen.Content((SettingsStore) state, (F2.a_2) value, (F2.a_2) modifier, (P.p_2) composer, changed);
                return t2.n_2.a;
            }
            default: {
                upper.getClass();
                final int changed = P.d_2.S(this.changed | 1);
                final float[] overlayFrame = (float[]) state;
                final float[] latestPose = (float[]) value;
                final b0.p_2 modifier = (b0.p_2) this.modifier;
                PoseRenderer.draw(overlayFrame, latestPose, modifier, (P.p_2) composer, changed);
                return t2.n_2.a;
            }
        }
    }
}
