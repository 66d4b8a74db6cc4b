// Stand-in for Compose's node factory type under the invented name node.NodeConstructor (y0.n_2 is the object).
package node;

public abstract class NodeConstructor {
}
