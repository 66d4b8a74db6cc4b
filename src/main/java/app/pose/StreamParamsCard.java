/*
 * Draws the stream-parameter card: a heading, the option dropdown, a text field and two switch
 * rows, stacked in a padded column with 10 spacing. The dropdown's expanded flag is a local state
 * kept in the composer's cache, and PanelContent of kind 1 draws the field and menu from it. The
 * flag and three of the field states are written through ValueSetter callbacks, one kind per
 * state. MainScreenContent supplies the four states.
 */
package app.pose;

import M.B0_2;
import M.Z_2;
import M.f1;
import M.m1_2;
import M.n1_2;

import P.W_2;
import P.c0_2;
import P.n0_2;

import androidx.compose.foundation.layout.FillElement;

import app.widgets.SettingsWidgets;

import app.ui.d0_2;

public final class StreamParamsCard implements F2.f {
    /**
     * Selected option key, passed as PanelContent.state to the dropdown.
     */
    public final c0_2 resolutionState;
    public final c0_2 fpsState;
    public final c0_2 mirrorState;
    public final c0_2 upperBodyState;

    public StreamParamsCard(c0_2 resolutionState, c0_2 fpsState, c0_2 mirrorState, c0_2 upperBodyState) {
        this.resolutionState = resolutionState;
        this.fpsState = fpsState;
        this.mirrorState = mirrorState;
        this.upperBodyState = upperBodyState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        A.w_2 cardScope = (A.w_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        G2.k_2.e(cardScope, "$this$Card");
        // Same skip test as the other card lambdas: mask 16 gives 16&17 equal to 16, so
        // composer.L() runs when composer.x() holds.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            b0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(b0.m_2.a, 16);
            A.b_2 arrangement = A.k_2.a;
            A.v_2 columnPolicy = A.t_2.a(new A.h_2(10), b0.b_2.p, composer, 6);
            int keyHash = composer.P_3;
            n0_2 locals = composer.m();
            b0.p_2 materialized = b0.a_2.d(composer, paddedModifier);
            y0.j_2.c.getClass();
            y0.n_2 factory = y0.i_2.b;
            composer.T();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            P.d_2.P(y0.i_2.e, composer, columnPolicy);
            P.d_2.P(y0.i_2.d, composer, locals);
            y0.h_2 setKeyHash = y0.i_2.f;
            if (composer.O || !G2.k_2.a(composer.G(), keyHash)) {
                d0_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            P.d_2.P(y0.i_2.c, composer, materialized);
            f1.b("推流参数", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) composer.k(n1_2.a)).h, composer, 6, 0, 65534);
            composer.Q(580444960);
            Object cached = composer.G();
            W_2 empty = P.l_2.a;
            // The expanded flag starts false and is created only on an empty slot, so later passes
            // keep its value instead of resetting it.
            if (cached == empty) {
                cached = P.d_2.I(Boolean.FALSE, W_2.i);
                composer.Z(cached);
            }
            c0_2 expandedState = (c0_2) cached;
            composer.p(false);
            boolean expanded = (Boolean) expandedState.getValue();
            composer.Q(580450287);
            Object cached2 = composer.G();
            if (cached2 == empty) {
                // ValueSetter kind 2 on the expanded flag is Z_2.a's change callback; like every
                // setter here it is built once and bound to the state first seen by its slot.
                cached2 = new ValueSetter(expandedState, 2);
                composer.Z(cached2);
            }
            F2.c_2 valueCallback = (F2.c_2) cached2;
            composer.p(false);
            // The box reads expanded from expandedState, while PanelContent kind 1 receives
            // resolutionState and expandedState, so the field, menu and items share these two states.
            Z_2.a(expanded, valueCallback, null, X.f.b(-597079206, new PanelContent(resolutionState, expandedState, 1), composer), composer, 3120);
            String str = (String) fpsState.getValue();
            E.d0_2 keyboardOptions = new E.d0_2(3, 123);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            composer.Q(580494444);
            Object cached3 = composer.G();
            if (cached3 == empty) {
                cached3 = new ValueSetter(fpsState, 3);
                composer.Z(cached3);
            }
            F2.c_2 valueCallback2 = (F2.c_2) cached3;
            composer.p(false);
            // Full-width text field showing fpsState and writing back through ValueSetter kind 3.
            B0_2.a(str, valueCallback2, fillWidth, false, false, null, ButtonSingletons.fpsLabelLambda, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
            boolean mirror = (Boolean) mirrorState.getValue();
            composer.Q(580511981);
            Object cached4 = composer.G();
            if (cached4 == empty) {
                cached4 = new ValueSetter(mirrorState, 4);
                composer.Z(cached4);
            }
            F2.c_2 valueCallback3 = (F2.c_2) cached4;
            composer.p(false);
            // Switch bound to mirrorState through ValueSetter kind 4.
            SettingsWidgets.switchRow("镜像画面", "前置摄像头常用；会在帧头 flags.bit0 中声明，接收端据此还原", mirror, valueCallback3, composer, 3126);
            boolean upperBodyOnly = (Boolean) upperBodyState.getValue();
            composer.Q(580520436);
            Object cached5 = composer.G();
            if (cached5 == empty) {
                cached5 = new ValueSetter(upperBodyState, 5);
                composer.Z(cached5);
            }
            F2.c_2 valueCallback4 = (F2.c_2) cached5;
            composer.p(false);
            // Switch bound to upperBodyState through ValueSetter kind 5; the following p(true)
            // closes the column opened by T().
            SettingsWidgets.switchRow("仅上半身模式", "下半身点置信度置 0，接收端会插值；带宽不足时更稳", upperBodyOnly, valueCallback4, composer, 3126);
            composer.p(true);
        }
        return t2.n_2.a;
    }
}
