/*
 * Supplies the bodies of two information cards and eleven button labels through one class. Each
 * shared constant fixes an index, and e() switches on that index to decide what to emit into the
 * composer it receives. Indexes 0 and 1 build a padded column node by hand, then place text and
 * InfoRow entries in it. Case 0 also adds one row for each paired entry of StatusScreen.MODULE_NAMES and
 * StatusScreen.MODULE_VERSIONS. Indexes 2 to 11 each make a single f1.b call with a label. The constants are
 * wrapped by the singleton holders in this package.
 */
package app.pose;

import A.T_2;

import M.K0_2;
import M.f1;
import M.m1_2;
import M.n1_2;

import P.W0_2;
import P.n0_2;

import app.status.StatusScreen;
import app.theme.ThemeColors;
import app.widgets.InfoRow;

import app.ui.d0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable content of the info cards and the button labels, chosen by index.
 */
public final class ContentLambda implements F2.f {

    /** Card content: version and protocol info. */
    public static final ContentLambda versionCard = new ContentLambda(0);

    /** Card content: privacy notice. */
    public static final ContentLambda privacyCard = new ContentLambda(1);

    /** Button label: start streaming. */
    public static final ContentLambda startButton = new ContentLambda(2);

    /** TextButton label: about. */
    public static final ContentLambda aboutButton = new ContentLambda(3);

    /** OutlinedButton label: clear records. */
    public static final ContentLambda clearLogButton = new ContentLambda(4);

    /** OutlinedButton label: scan the local network. */
    public static final ContentLambda scanNetworkButton = new ContentLambda(5);

    /** OutlinedButton label: test the connection. */
    public static final ContentLambda testConnectionButton = new ContentLambda(6);

    /** Button label: grant camera permission. */
    public static final ContentLambda grantCameraButton = new ContentLambda(7);

    /** OutlinedButton label: back. */
    public static final ContentLambda backButton = new ContentLambda(8);

    /** OutlinedButton label: switch camera. */
    public static final ContentLambda switchCameraButton = new ContentLambda(9);

    /** OutlinedButton label: export the connection log. */
    public static final ContentLambda exportLogButton = new ContentLambda(10);

    /** Button label: stop streaming. */
    public static final ContentLambda stopStreamButton = new ContentLambda(11);

    /**
     * Selects the branch taken in e(). It is set once in the constructor and never changed, so
     * each shared constant always renders the same content.
     */
    public final int index;

    /**
     * Accepts any int without checking. Values 0 to 10 map to their own case. 11 and every other
     * value, such as 12 or -1, fall to the default branch and render the stop-streaming label.
     */
    public ContentLambda(final int index) {
        this.index = index;
    }

    /**
     * The arguments arrive untyped. Scope must be an A.w_2 for indexes 0 and 1 and a T_2
     * otherwise, composer must be a P.p_2, and changed must be a Number. Otherwise a cast throws
     * ClassCastException before anything is emitted. Every path returns the same unit object.
     */
    @Override
    public final Object e(final Object scope, final Object composer, final Object changed) {
        // Read once before the switch. Only the two card branches use modifier: as the base for
        // the padded column and for the b_2.f call after the version text. unit is the value every
        // branch returns.
        final b0.m_2 modifier = b0.m_2.a;
        final t2.n_2 unit = t2.n_2.a;
        switch (index) {
            case 0: {
                final A.w_2 cardScope = (A.w_2) scope;
                final P.p_2 c = (P.p_2) composer;
                // The mask test below holds only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives 16 & 17 = 16 and passes, while 17 gives 17 and 0 gives 0, so
                // both of those always take the emitting branch. The same test repeats in every
                // case.
                final int mask = ((Number) changed).intValue();
                G2.k_2.e(cardScope, "$this$Card");
                // Skip when the arguments are unchanged and the composer allows skipping
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    // Padding of 16 is applied to the base modifier. The padded result is what
                    // b0.a_2.d receives below, so the column node carries the padding.
                    final b0.p_2 padded = androidx.compose.foundation.layout.b_2.d(modifier, 16);
                    // Used twice: as the gap given to A.h_2 and as the third argument of the b_2.f
                    // call after the version text. Changing it moves both.
                    final float spacing = 6;
                    final A.v_2 measurePolicy = A.t_2.a(new A.h_2(spacing), b0.b_2.p, c, 6);
                    // Emit the column layout node inline
                    final int keyHash = c.P_3;
                    // keyHash, the local map and the materialized modifier are all captured before
                    // c.T(). They are written into the node only after the c.l or c.c0 step.
                    final n0_2 localMap = c.m();
                    final b0.p_2 materialized = b0.a_2.d(c, padded);
                    final y0.n_2 nodeConstructor = y0.i_2.b;
                    c.T();
                    // c.O chooses c.l with the node constructor over c.c0. The same flag also
                    // forces the keyHash write below.
                    if (c.O) {
                        c.l(nodeConstructor);
                    } else {
                        c.c0();
                    }
                    // The measure policy, local map, keyHash and modifier are passed in this
                    // order, through the y0.i_2 fields e, d, f and c.
                    P.d_2.P(y0.i_2.e, c, measurePolicy);
                    P.d_2.P(y0.i_2.d, c, localMap);
                    final y0.h_2 setKeyHash = y0.i_2.f;
                    // Apart from the c.O case, the keyHash write runs only when G2.k_2.a reports
                    // that c.G() and keyHash differ.
                    if (c.O || !G2.k_2.a(c.G(), keyHash)) {
                        d0_2.f(keyHash, c, keyHash, setKeyHash);
                    }
                    P.d_2.P(y0.i_2.c, c, materialized);
                    f1.b("OpenDance \u8f85\u52a9\u7aef", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((m1_2) c.k(n1_2.a)).g, c, 6, 0, 65534);
                    // The literal "v0.2.1" appears here and again in the first InfoRow. A version
                    // change must update both, as well as "201" in the row after it.
                    f1.b("v0.2.1", null, ThemeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, c, 0, 0, 131066);
                    K0_2.c(androidx.compose.foundation.layout.b_2.f(modifier, 0.0F, spacing, 1), 0.0F, 0L, c, 6, 6);
                    InfoRow.show("\u5ba2\u6237\u7aef\u7248\u672c", "v0.2.1", c, 6);
                    InfoRow.show("\u7248\u672c\u53f7(\u6574\u6570)", "201", c, 6);
                    // The contract rows are emitted between this call with a fixed integer key and
                    // the c.p(false) call after the loop. The card body then ends with c.p(true).
                    c.Q(736259581);
                    final String[] names = StatusScreen.MODULE_NAMES;
                    final String[] versions = StatusScreen.MODULE_VERSIONS;
                    // count is always 6, so StatusScreen.MODULE_NAMES and StatusScreen.MODULE_VERSIONS must each hold
                    // at least six entries, or the loop throws ArrayIndexOutOfBoundsException.
                    // Entries past the sixth are never shown.
                    final int count = Math.min(6, 6);
                    final ArrayList<t2.g_2> pairs = new ArrayList<>(count);
                    // Pairs entries by position: names[i] goes with versions[i], so the two arrays
                    // must stay in the same order.
                    for (int position = 0; position < count; position++) {
                        final String name = names[position];
                        final String version = versions[position];
                        pairs.add(new t2.g_2(name, version));
                    }
                    // The list is passed through u2.l_2.J and the result is cast to a List before
                    // iterating. Rows appear in the order of that result.
                    for (t2.g_2 pair : (List<t2.g_2>) u2.l_2.J(pairs)) {
                        final String name = (String) pair.d;
                        final String version = (String) pair.e;
                        // The value gets a "v" prefix, so a version entry "1" shows as "v1". The
                        // label is a fixed prefix, a space, then the contract name.
                        InfoRow.show("\u5951\u7ea6 " + name, "v" + version, c, 0);
                    }
                    c.p(false);
                    // These rows are literals only. Nothing in this class derives them from
                    // StatusScreen or from settings, so they change only by editing them here.
                    InfoRow.show("WebSocket \u5b50\u534f\u8bae", "opendance.pose.v1", c, 54);
                    InfoRow.show("\u5173\u952e\u70b9\u62d3\u6251", "MediaPipe Pose 33 \u70b9", c, 54);
                    InfoRow.show("\u4f20\u8f93\u5e27\u957f", "239 \u5b57\u8282", c, 54);
                    InfoRow.show("\u4fdd\u6d3b",
                            "\u5e94\u7528\u5c42 ping\uff0c\u9759\u9ed8\u8d85\u65f6\u7531\u670d\u52a1\u7aef\u58f0\u660e",
                            c, 54);
                    c.p(true);
                }
                return unit;
            }
            // Builds the same column node as case 0, with padding 16 and gap 6 written as literals
            // rather than through a shared variable. It then makes four f1.b calls, with no
            // divider and no InfoRow entries.
            case 1: {
                final A.w_2 cardScope = (A.w_2) scope;
                final P.p_2 c = (P.p_2) composer;
                final int mask = ((Number) changed).intValue();
                G2.k_2.e(cardScope, "$this$Card");
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    final b0.p_2 padded = androidx.compose.foundation.layout.b_2.d(modifier, 16);
                    final A.v_2 measurePolicy = A.t_2.a(new A.h_2(6), b0.b_2.p, c, 6);
                    // Emit the column layout node inline
                    final int keyHash = c.P_3;
                    final n0_2 localMap = c.m();
                    final b0.p_2 materialized = b0.a_2.d(c, padded);
                    final y0.n_2 nodeConstructor = y0.i_2.b;
                    c.T();
                    if (c.O) {
                        c.l(nodeConstructor);
                    } else {
                        c.c0();
                    }
                    P.d_2.P(y0.i_2.e, c, measurePolicy);
                    P.d_2.P(y0.i_2.d, c, localMap);
                    final y0.h_2 setKeyHash = y0.i_2.f;
                    if (c.O || !G2.k_2.a(c.G(), keyHash)) {
                        d0_2.f(keyHash, c, keyHash, setKeyHash);
                    }
                    P.d_2.P(y0.i_2.c, c, materialized);
                    // Read through c.k at each use. The heading takes field h, the first paragraph
                    // takes k, and the last two paragraphs take l.
                    final W0_2 typography = n1_2.a;
                    f1.b("\u9690\u79c1\u8bf4\u660e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((m1_2) c.k(typography)).h, c, 6, 0, 65534);
                    // One colour shared by the three paragraphs. The heading passes 0L in that
                    // position instead.
                    final long textColor = ThemeColors.secondaryText;
                    f1.b("\u672c\u5e94\u7528\u53ea\u5728\u8bbe\u5907\u672c\u5730\u8fdb\u884c\u59ff\u6001\u63a8\u7406\uff0c\u753b\u9762\u4e0d\u4f1a\u79bb\u5f00\u624b\u673a\u3002\u901a\u8fc7\u7f51\u7edc\u53d1\u9001\u7684\u53ea\u6709 33 \u4e2a\u9aa8\u9abc\u5173\u952e\u70b9\u5750\u6807\uff0c\u4e0d\u542b\u4efb\u4f55\u56fe\u50cf\u6570\u636e\u3002",
                            null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((m1_2) c.k(typography)).k, c, 6, 0, 65530);
                    f1.b("\u672a\u4f7f\u7528 SMPL \u6a21\u578b\u53ca\u5176\u884d\u751f\u62d3\u6251\uff0c\u7edf\u4e00\u91c7\u7528 MediaPipe 33 \u70b9\u62d3\u6251\uff0c\u4ee5\u89c4\u907f\u975e\u5546\u7528\u8bb8\u53ef\u9650\u5236\u3002",
                            null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((m1_2) c.k(typography)).l, c, 6, 0, 65530);
                    f1.b("\u5173\u952e\u70b9\u53ea\u53d1\u7ed9\u540c\u4e00\u5c40\u57df\u7f51\u5185\u7684 Windows \u5ba2\u6237\u7aef\uff1b\u8fde\u63a5\u65e5\u5fd7\u4fdd\u5b58\u5728\u5e94\u7528\u79c1\u6709\u76ee\u5f55\uff0c\u9700\u8981\u65f6\u7531\u300c\u8fd0\u884c\u9875 -> \u5bfc\u51fa\u8fde\u63a5\u65e5\u5fd7\u300d\u4e3b\u52a8\u5206\u4eab\uff0c\u4e0d\u4f1a\u81ea\u52a8\u4e0a\u4f20\u3002",
                            null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((m1_2) c.k(typography)).l, c, 6, 0, 65530);
                    c.p(true);
                }
                return unit;
            }
            // Cases 2 to 10 and the default share one shape. Each casts the scope to T_2, passes
            // it with a receiver name to G2.k_2.e, runs the mask test, and then makes one f1.b
            // call in which only the label string differs.
            case 2: {
                final T_2 buttonScope = (T_2) scope;
                final P.p_2 c = (P.p_2) composer;
                final int mask = ((Number) changed).intValue();
                G2.k_2.e(buttonScope, "$this$Button");
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    f1.b("\u5f00\u59cb\u63a8\u6d41", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, c, 6, 0, 131070);
                }
                return unit;
            }
            case 3: {
                final T_2 buttonScope = (T_2) scope;
                final P.p_2 c = (P.p_2) composer;
                final int mask = ((Number) changed).intValue();
                // Only this case passes "$this$TextButton". Cases 2, 7 and the default pass
                // "$this$Button", and cases 4 to 6 and 8 to 10 pass "$this$OutlinedButton".
                G2.k_2.e(buttonScope, "$this$TextButton");
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    f1.b("\u5173\u4e8e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, c, 6, 0, 131070);
                }
                return unit;
            }
            case 4: {
                final T_2 buttonScope = (T_2) scope;
                final P.p_2 c = (P.p_2) composer;
                final int mask = ((Number) changed).intValue();
                G2.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    f1.b("\u6e05\u9664\u8bb0\u5f55", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, c, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                final T_2 buttonScope = (T_2) scope;
                final P.p_2 c = (P.p_2) composer;
                final int mask = ((Number) changed).intValue();
                G2.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    f1.b("\u626b\u63cf\u5c40\u57df\u7f51", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                final T_2 buttonScope = (T_2) scope;
                final P.p_2 c = (P.p_2) composer;
                final int mask = ((Number) changed).intValue();
                G2.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    f1.b("\u6d4b\u8bd5\u8fde\u63a5", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, c, 6, 0, 131070);
                }
                return unit;
            }
            // Index 7 uses the same receiver name as the start and stop labels, unlike the
            // outlined labels around it.
            case 7: {
                final T_2 buttonScope = (T_2) scope;
                final P.p_2 c = (P.p_2) composer;
                final int mask = ((Number) changed).intValue();
                G2.k_2.e(buttonScope, "$this$Button");
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    f1.b("\u6388\u4e88\u76f8\u673a\u6743\u9650", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return unit;
            }
            case 8: {
                final T_2 buttonScope = (T_2) scope;
                final P.p_2 c = (P.p_2) composer;
                final int mask = ((Number) changed).intValue();
                G2.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    f1.b("\u8fd4\u56de", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, c, 6, 0, 131070);
                }
                return unit;
            }
            case 9: {
                final T_2 buttonScope = (T_2) scope;
                final P.p_2 c = (P.p_2) composer;
                final int mask = ((Number) changed).intValue();
                G2.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    f1.b("\u5207\u6362\u6444\u50cf\u5934", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return unit;
            }
            case 10: {
                final T_2 buttonScope = (T_2) scope;
                final P.p_2 c = (P.p_2) composer;
                final int mask = ((Number) changed).intValue();
                G2.k_2.e(buttonScope, "$this$OutlinedButton");
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    f1.b("\u5bfc\u51fa\u8fde\u63a5\u65e5\u5fd7", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, c, 6, 0, 131070);
                }
                return unit;
            }
            // Reached for index 11 and for any index outside 0 to 10, since there is no case 11.
            default: {
                final T_2 buttonScope = (T_2) scope;
                final P.p_2 c = (P.p_2) composer;
                final int mask = ((Number) changed).intValue();
                G2.k_2.e(buttonScope, "$this$Button");
                if ((mask & 0b10001) == 0b10000 && c.x()) {
                    c.L();
                } else {
                    f1.b("\u7ed3\u675f\u63a8\u6d41", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, c, 6, 0, 131070);
                }
                return unit;
            }
        }
    }
}
