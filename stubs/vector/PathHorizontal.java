// Stand-in for Compose's PathNode.HorizontalTo(x) under the invented name vector.PathHorizontal.
package vector;

public final class PathHorizontal extends PathNode {
    private final float x;

    public PathHorizontal(float x) {
        this.x = x;
    }

    void to(android.graphics.Path path, float[] pt) {
        at(path, pt, x, pt[1], false);
    }
}
