// Stand-in for Compose's node setter type under the invented name node.NodeSetter (y0.h_2 is the object).
package node;

public abstract class NodeSetter {
}
