// Stand-in for a Compose node setter (ComposeUiNode.Set*), under the obfuscated name the app calls; P.p_2.set tells them
// apart by identity.
package y0;

public final class h_2 extends node.NodeSetter {
}
