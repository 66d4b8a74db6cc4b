// Stand-in for Compose's ImageVector.Builder under the invented name vector.VectorBuilder (24 x 24 viewport).
package vector;

import android.graphics.Path;

import java.util.List;

public final class VectorBuilder {
    private final Path path = new Path();
    private long fill;
    public final String name;

    public VectorBuilder(String name, boolean autoMirror) {
        this.name = name;
    }

    public static VectorBuilder addPath(VectorBuilder b, List nodes, graphics.FillColor fill) {
        float[] pt = new float[2];
        for (Object n : nodes) ((PathNode) n).to(b.path, pt);
        // All paths share one Path and the last fill colours them all, unlike ImageVector.
        b.fill = fill.color;
        return b;
    }

    public VectorImage build() {
        return new VectorImage(path, fill);
    }
}
