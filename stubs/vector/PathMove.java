// Stand-in for Compose's PathNode.MoveTo(x, y) under the invented name vector.PathMove.
package vector;

public final class PathMove extends PathNode {
    private final float x, y;

    public PathMove(float x, float y) {
        this.x = x;
        this.y = y;
    }

    void to(android.graphics.Path path, float[] pt) {
        at(path, pt, x, y, true);
    }
}
