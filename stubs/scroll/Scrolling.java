// Stand-in for Compose's rememberScrollState / verticalScroll under the invented name scroll.Scrolling (q0.f).
package scroll;

public final class Scrolling {
    public static Object rememberState(runtime.ComposeSession c) {
        return q0.f.h((P.p_2) c);
    }

    public static b0.p_2 vertical(ui.Decoration m, Object state) {
        return q0.f.l((b0.p_2) m, state);
    }
}
