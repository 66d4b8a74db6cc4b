// Stand-in for Compose's LayoutNode factory (ComposeUiNode.Constructor), under the obfuscated name the app calls; P.p_2.l
// makes the node itself.
package y0;

public final class n_2 extends node.NodeConstructor {
}
