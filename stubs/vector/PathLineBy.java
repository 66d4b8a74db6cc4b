// Stand-in for Compose's PathNode.RelativeLineTo(dx, dy) under the invented name vector.PathLineBy.
package vector;

public final class PathLineBy extends PathNode {
    private final float x, y;

    public PathLineBy(float x, float y) {
        this.x = x;
        this.y = y;
    }

    void to(android.graphics.Path path, float[] pt) {
        at(path, pt, pt[0] + x, pt[1] + y, false);
    }
}
