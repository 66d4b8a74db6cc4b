// Stand-in for Compose's PathNode.Close under the invented name vector.PathClose.
package vector;

public final class PathClose extends PathNode {
    public static final PathClose INSTANCE = new PathClose();

    void to(android.graphics.Path path, float[] pt) {
        path.close();
    }
}
