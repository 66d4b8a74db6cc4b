// Stand-in for the path step of Compose's vector builder whose argument the code lost (a relative vertical line, under
// the invented name vector.PathEdge): without its length it adds nothing, and the following close draws that edge.
package vector;

public final class PathEdge extends PathNode {
    void to(android.graphics.Path path, float[] pt) {
    }
}
