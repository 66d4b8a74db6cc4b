// Stand-in for Compose's ComposeUiNode, under the obfuscated name the app calls; c is the (non-null) Companion.
package y0;

public final class j_2 {
    public static final j_2 c = new j_2();
}
