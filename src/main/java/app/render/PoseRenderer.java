/*
 * Draws the skeleton over the preview: a Canvas filling modifier whose draw block is OverlayAction kind 1 over the
 * overlay and its confidences (nothing is drawn for an overlay shorter than 66 values).
 */
package app.render;

import app.pose.OverlayAction;

public final class PoseRenderer {
    public static void draw(float[] overlay, float[] confidences, b0.p_2 modifier, P.p_2 c, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, new OverlayAction(1, overlay, confidences), c);
    }
}
