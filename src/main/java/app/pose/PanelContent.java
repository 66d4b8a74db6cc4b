/*
 * Builds three pieces of the settings UI, chosen by kind. Kind 1 draws the option field inside an
 * exposed-dropdown box, showing the label of the key held in state; its menu is another
 * PanelContent of kind 0. Kind 0 lists every StreamOptions entry, and on click a
 * SelectOptionAction stores the key in state and clears the expanded flag held in context. Other
 * kinds draw the crash card, where state holds the stack text and context an Android Context. Both
 * dropdown kinds cast context to c0_2.
 */
package app.pose;

import A.S_2;
import A.a0_2;

import M.B0_2;
import M.K0_2;
import M.V_2;
import M.Y_2;
import M.f1;
import M.m1_2;
import M.n1_2;

import P.W0_2;
import P.W_2;
import P.c0_2;
import P.n0_2;

import android.content.Context;

import app.settings.StreamOptions;
import app.status.StateSetter;
import app.theme.ThemeColors;

import java.util.List;

import app.ui.d0_2;

import pose.EntryNameMapper;

/** 0：下拉菜单项；1：下拉框；其余：崩溃信息卡片。 */
public final class PanelContent implements F2.f {
    public final int kind;
    /**
     * Holds the selected option key for kinds 0 and 1, and the crash stack text for the card kind.
     */
    public final c0_2 state;
    /**
     * Holds the expanded-flag state for kinds 0 and 1 and an Android Context for the card kind;
     * each branch casts it to the type it needs.
     */
    public final Object context;

    public PanelContent(c0_2 state, Object context, int kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        b0.m_2 modifier = b0.m_2.a;
        t2.n_2 unit = t2.n_2.a;
        // Sentinel compared with composer.G() to tell an empty cache slot from a stored object.
        W_2 empty = P.l_2.a;
        Object constant = this.context;
        c0_2 paint = this.state;
        switch (this.kind) {
            case 0:
                {
                    A.w_2 menuScope = (A.w_2) obj;
                    P.p_2 composer = (P.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    G2.k_2.e(menuScope, "$this$ExposedDropdownMenu");
                    // Skip test: with mask 16, 16&17 is 16, so if composer.x() holds, composer.L()
                    // runs and no items are emitted.
                    if ((intValue & 17) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // Emits one menu item per option, in list order; an empty list yields a
                        // menu with no items.
                        for (String str : (List<String>) StreamOptions.options) {
                            X.a_2 itemText = X.f.b(560082456, new DropdownContent(str, 1), composer);
                            // Q(...) opens a group around the cached lookup, and the matching
                            // p(false) must run on both the hit and the miss path.
                            composer.Q(-1742786761);
                            boolean changed = composer.f(str);
                            Object cached = composer.G();
                            // Rebuilds the click action only when composer.f(str) reports a change
                            // or the slot is empty, then stores it with Z so later passes reuse
                            // it.
                            if (changed || cached == empty) {
                                // Captures the key and both states; clicking writes str into the
                                // selected state and collapses the menu.
                                cached = new SelectOptionAction(str, paint, (c0_2) constant, 0);
                                composer.Z(cached);
                            }
                            F2.a_2 onClick = (F2.a_2) cached;
                            composer.p(false);
                            M.b_2.a(itemText, onClick, null, null, null, false, null, null, null, composer, 6);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    V_2 boxScope = (V_2) obj;
                    P.p_2 composer2 = (P.p_2) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    G2.k_2.e(boxScope, "$this$ExposedDropdownMenuBox");
                    // When bits 1–2 are clear, they are filled from whether boxScope changed: 4 if
                    // it did, 2 if not, with bit 3 choosing f or h for the check. Example: mask 0
                    // with no change becomes 2, and 2&19 is 2, not 18, so the field is composed.
                    if ((intValue2 & 6) == 0) {
                        intValue2 |= ((intValue2 & 8) == 0 ? composer2.f(boxScope) : composer2.h(boxScope)) ? 4 : 2;
                    }
                    if ((intValue2 & 19) == 18 && composer2.x()) {
                        composer2.L();
                    } else {
                        List list = StreamOptions.options;
                        // Shows the display label of the stored key, not the raw key.
                        String string = StreamOptions.label((String) paint.getValue());
                        b0.p_2 focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.a, boxScope.a);
                        // anchorState goes both to s0.z_2.a (also wrapped in a Y_2) and into the
                        // a0_2 element, so both modifiers refer to one instance.
                        E.F_2 anchorState = new E.F_2(1, boxScope.g, boxScope.h, boxScope.b);
                        b0.p_2 inputModifier = s0.z_2.a(modifier, anchorState, new Y_2(anchorState, null));
                        a0_2 menuElement;
                        menuElement = new a0_2(boxScope.b, boxScope.c, boxScope.d, boxScope.e, anchorState, boxScope.f_2);
                        b0.p_2 fieldModifier = focusModifier.e(F0.i_2.a(inputModifier, false, menuElement));
                        composer2.Q(1737201023);
                        Object cached = composer2.G();
                        // Creates the value callback only on an empty slot, with no change key, so
                        // the same EntryNameMapper serves every later pass.
                        if (cached == empty) {
                            cached = new EntryNameMapper(1);
                            composer2.Z(cached);
                        }
                        F2.c_2 valueCallback = (F2.c_2) cached;
                        composer2.p(false);
                        c0_2 paint2 = (c0_2) constant;
                        // The trailing slot is a kind-0 DropdownContent reading the expanded flag
                        // in paint2.
                        B0_2.a(string, valueCallback, fieldModifier, false, true, null, ButtonSingletons.resolutionLabelLambda, null, null, X.f.b(-778776431, new DropdownContent(paint2, 0), composer2), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer2, 806903856, 0, 0, 8388008);
                        // Read after the field is emitted; this flag decides whether boxScope.a
                        // shows the menu.
                        boolean expanded = (Boolean) paint2.getValue();
                        composer2.Q(1737217841);
                        Object cached2 = composer2.G();
                        if (cached2 == empty) {
                            // Like the value callback, this StateSetter is built once and stays
                            // bound to the first paint2 this slot saw.
                            cached2 = new StateSetter(paint2, 5);
                            composer2.Z(cached2);
                        }
                        F2.a_2 composableAction = (F2.a_2) cached2;
                        composer2.p(false);
                        // The menu content is a kind-0 PanelContent over the same two states. The
                        // last mask forwards the boxScope bits: with intValue2 = 4, (4<<3)&112 is
                        // 32, and |6 gives 38.
                        boxScope.a(expanded, composableAction, null, null, false, null, 0L, 0.0f, 0.0f, null, X.f.b(-230930536, new PanelContent(paint, paint2, 0), composer2), composer2, 48, (intValue2 << 3) & 112 | 6);
                    }
                    return unit;
                }
            default:
                {
                    A.w_2 cardScope = (A.w_2) obj;
                    P.p_2 composer3 = (P.p_2) obj2;
                    int intValue3 = ((Number) obj3).intValue();
                    G2.k_2.e(cardScope, "$this$Card");
                    if ((intValue3 & 17) == 16 && composer3.x()) {
                        composer3.L();
                    } else {
                        // Card body is a column with 16 padding and 8 spacing, holding two
                        // headings, the stack text and a row with the clear button.
                        b0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(modifier, 16);
                        A.b_2 arrangement = A.k_2.a;
                        float spacing = 8;
                        A.v_2 columnPolicy = A.t_2.a(new A.h_2(spacing), b0.b_2.p, composer3, 6);
                        int keyHash = composer3.P_3;
                        n0_2 locals = composer3.m();
                        b0.p_2 materialized = b0.a_2.d(composer3, paddedModifier);
                        y0.j_2.c.getClass();
                        y0.n_2 factory = y0.i_2.b;
                        // T() opens the column node, and composer.O selects l(factory) or c0();
                        // every T() is matched by one p(true) at the end.
                        composer3.T();
                        if (composer3.O) {
                            composer3.l(factory);
                        } else {
                            composer3.c0();
                        }
                        y0.h_2 setPolicy = y0.i_2.e;
                        P.d_2.P(setPolicy, composer3, columnPolicy);
                        y0.h_2 setLocals = y0.i_2.d;
                        P.d_2.P(setLocals, composer3, locals);
                        y0.h_2 setKeyHash = y0.i_2.f;
                        // Writes the key hash through d0_2.f only when composer.O holds or the
                        // stored value differs from keyHash.
                        if (composer3.O || !G2.k_2.a(composer3.G(), keyHash)) {
                            d0_2.f(keyHash, composer3, keyHash, setKeyHash);
                        }
                        y0.h_2 setModifier = y0.i_2.c;
                        P.d_2.P(setModifier, composer3, materialized);
                        W0_2 stylesLocal = n1_2.a;
                        f1.b("上次运行崩溃了", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) composer3.k(stylesLocal)).h, composer3, 6, 0, 65534);
                        f1.b("下面是崩溃堆栈，可截图反馈以便定位。", null, ThemeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) composer3.k(stylesLocal)).l, composer3, 6, 0, 65530);
                        // MainScreenContent composes this card only when errorState is non-null,
                        // so a string is expected here; G2.k_2.b is applied to it before use.
                        String str2 = (String) paint.getValue();
                        G2.k_2.b(str2);
                        // Displays only the result of w0 with 4000, not str2 itself.
                        String stackText = O2.f.w0(4000, str2);
                        H0.L_2 bodyStyle = ((m1_2) composer3.k(stylesLocal)).l;
                        f1.b(stackText, q0.f.l(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 0.0f, 320, 1), q0.f.h(composer3)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer3, 0, 0, 65532);
                        // Builds the row node for the button with the same T, l-or-c0 and setter
                        // sequence as the column, reusing factory and the setters.
                        S_2 rowPolicy = A.P_2.a(new A.h_2(spacing), b0.b_2.m, composer3, 6);
                        int rowKeyHash = composer3.P_3;
                        n0_2 rowLocals = composer3.m();
                        b0.p_2 rowMaterialized = b0.a_2.d(composer3, modifier);
                        composer3.T();
                        if (composer3.O) {
                            composer3.l(factory);
                        } else {
                            composer3.c0();
                        }
                        P.d_2.P(setPolicy, composer3, rowPolicy);
                        P.d_2.P(setLocals, composer3, rowLocals);
                        if (composer3.O || !G2.k_2.a(composer3.G(), rowKeyHash)) {
                            d0_2.f(rowKeyHash, composer3, rowKeyHash, setKeyHash);
                        }
                        P.d_2.P(setModifier, composer3, rowMaterialized);
                        composer3.Q(1736974952);
                        Context context = (Context) constant;
                        // Rebuilds the clear action when the Context changes or the slot is empty;
                        // it captures both the context and paint.
                        boolean contextChanged = composer3.h(context);
                        Object cached = composer3.G();
                        if (contextChanged || cached == empty) {
                            cached = new ConnectionLogTask(context, paint, 0);
                            composer3.Z(cached);
                        }
                        F2.a_2 composableAction2 = (F2.a_2) cached;
                        composer3.p(false);
                        K0_2.e(composableAction2, null, false, null, null, null, null, null, null, ButtonSingletons.clearLogButtonLambda, composer3, 805306368, 510);
                        // The first p(true) closes the row opened by the second T(), and the
                        // second closes the column; dropping or reordering one breaks the node
                        // nesting.
                        composer3.p(true);
                        composer3.p(true);
                    }
                    return unit;
                }
        }
    }
}
