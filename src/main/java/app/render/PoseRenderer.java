/*
 * Draws the skeleton over the preview: a Canvas filling modifier whose draw block is OverlayAction kind 1 over the
 * overlay and its confidences (nothing is drawn for an overlay shorter than 66 values).
 */
package app.render;

import app.pose.ComposeCallback;
import app.pose.OverlayAction;

public final class PoseRenderer {
    public static void draw(float[] overlay, float[] confidences, b0.p_2 modifier, P.p_2 c, int changed) {
        c.S(1470950216);
        androidx.compose.foundation.CanvasKt.Canvas(modifier, new OverlayAction(1, overlay, confidences), c);
        P.r0_2 scope = c.r();
        if (scope != null) scope.d = new ComposeCallback(overlay, confidences, modifier, changed, 1);
    }
}
