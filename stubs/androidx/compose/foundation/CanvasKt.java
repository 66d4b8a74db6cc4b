// Stand-in for Compose's Canvas(modifier, onDraw): a view whose onDraw runs onDraw on a k0.d_2 DrawScope over the real
// android.graphics.Canvas.
package androidx.compose.foundation;

public final class CanvasKt {
    public static void Canvas(b0.p_2 modifier, F2.c_2 onDraw, P.p_2 c) {
        c.add(compose.Node.CANVAS, modifier).change = onDraw;
    }
}
