// Stand-in for Compose's ComposeUiNode.Companion under the invented name node.UiNodes: the y0.j_2.c object.
package node;

public final class UiNodes {
    public static final y0.j_2 COMPANION = y0.j_2.c;
}
