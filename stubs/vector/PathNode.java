// Part of the stand-in for Compose's vector path nodes (PathNode): one step added to an android.graphics.Path; pt holds
// the current point.
package vector;

public abstract class PathNode {
    abstract void to(android.graphics.Path path, float[] pt);

    static void at(android.graphics.Path path, float[] pt, float x, float y, boolean move) {
        if (move) path.moveTo(x, y); else path.lineTo(x, y);
        pt[0] = x;
        pt[1] = y;
    }
}
