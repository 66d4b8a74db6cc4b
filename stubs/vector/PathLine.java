// Stand-in for Compose's PathNode.LineTo(x, y) under the invented name vector.PathLine.
package vector;

public final class PathLine extends PathNode {
    private final float x, y;

    public PathLine(float x, float y) {
        this.x = x;
        this.y = y;
    }

    void to(android.graphics.Path path, float[] pt) {
        at(path, pt, x, y, false);
    }
}
