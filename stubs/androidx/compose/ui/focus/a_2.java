// Stand-in for Compose's Modifier.focusRequester, under the obfuscated name the app calls; focus moves are not modelled,
// so the modifier is returned as it is.
package androidx.compose.ui.focus;

public final class a_2 {
    public static b0.p_2 a(b0.p_2 m, Object requester) {
        return m;
    }
}
