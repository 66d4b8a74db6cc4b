// Stand-in for Compose's DrawScope, under the obfuscated name the app calls, over a real android.graphics.Canvas: G is
// drawLine, P drawCircle (colours and offsets packed as Compose packs them; cap 1 = round; style null = fill).
package k0;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class d_2 {
    public final Canvas canvas;
    public final float width, height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public d_2(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    private Paint paint(long color, Paint.Style style, float width, int cap) {
        paint.setColor((int) (color >>> 32));
        paint.setStyle(style);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        return paint;
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static void G(d_2 s, long color, long start, long end, float width, int cap, int defaults) {
        s.canvas.drawLine(x(start), y(start), x(end), y(end), s.paint(color, Paint.Style.STROKE, width, cap));
    }

    public static void P(d_2 s, long color, float radius, long center, h_2 style, int defaults) {
        Paint p = style == null ? s.paint(color, Paint.Style.FILL, 0, 0) : s.paint(color, Paint.Style.STROKE, style.width, 0);
        s.canvas.drawCircle(x(center), y(center), radius, p);
    }
}
