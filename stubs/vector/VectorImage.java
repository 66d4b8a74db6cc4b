// Stand-in for Compose's ImageVector under the invented name vector.VectorImage: a path in a 24 x 24 viewport and its fill.
package vector;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

public final class VectorImage {
    final Path path;
    final long fill;

    VectorImage(Path path, long fill) {
        this.path = path;
        this.fill = fill;
    }

    /** The icon as a 24dp drawable in tint (packed colour; 0 = its own fill). */
    public ShapeDrawable drawable(Context cx, long tint) {
        ShapeDrawable d = new ShapeDrawable(new PathShape(path, 24, 24));
        d.getPaint().setColor((int) ((tint != 0 ? tint : fill) >>> 32));
        int px = Math.round(24 * cx.getResources().getDisplayMetrics().density);
        d.setIntrinsicWidth(px);
        d.setIntrinsicHeight(px);
        return d;
    }
}
