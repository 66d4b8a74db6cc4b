// Stand-in for Compose's ComposeUiNode.Companion members under the invented name node.NodeOps: the y0.i_2 objects.
package node;

public final class NodeOps {
    public static final NodeConstructor CONSTRUCTOR = y0.i_2.b;
    public static final NodeSetter SET_MODIFIER = y0.i_2.c, SET_LOCALS = y0.i_2.d, SET_POLICY = y0.i_2.e,
            SET_KEY_HASH = y0.i_2.f;
}
