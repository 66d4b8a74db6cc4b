/*
 * Lays out the main screen inside the padding it receives: a column with 12 spacing holding an
 * optional crash card, an AddressCard, a StreamParamsCard, a status line and a full-width start
 * button. All state lives in the c0_2 fields passed in by the caller; this class only reads values
 * and hands the states on to the child cards. The button's action is a SettingsSaver, which
 * gathers the store, the onSave callback and six of the states.
 */
package app.pose;

import M.K0_2;
import M.f1;
import M.m1_2;
import M.n1_2;

import P.c0_2;
import P.n0_2;

import android.content.Context;

import app.settings.SettingsStore;
import app.theme.ThemeColors;

import app.ui.d0_2;

public final class MainScreenContent implements F2.f {
    /**
     * Used only by SettingsSaver; its identity is part of the cache key for the button action.
     */
    public final SettingsStore store;
    public final F2.a_2 onSave;
    public final c0_2 errorState;
    public final Context context;
    public final c0_2 localAddressState;
    public final c0_2 hostState;
    public final c0_2 portState;
    /**
     * The only state that is not a c0_2; it is passed straight to AddressCard.
     */
    public final U2.d_2 scope;
    public final c0_2 scanRunningState;
    public final c0_2 statusState;
    public final c0_2 isErrorState;
    public final c0_2 hostsState;
    public final c0_2 resolutionState;
    public final c0_2 fpsState;
    public final c0_2 mirrorState;
    public final c0_2 upperBodyState;

    public MainScreenContent(SettingsStore store, F2.a_2 onSave, c0_2 errorState, Context context, c0_2 localAddressState, c0_2 hostState, c0_2 portState, U2.d_2 scope, c0_2 scanRunningState, c0_2 statusState, c0_2 isErrorState, c0_2 hostsState, c0_2 resolutionState, c0_2 fpsState, c0_2 mirrorState, c0_2 upperBodyState) {
        this.store = store;
        this.onSave = onSave;
        this.errorState = errorState;
        this.context = context;
        this.localAddressState = localAddressState;
        this.hostState = hostState;
        this.portState = portState;
        this.scope = scope;
        this.scanRunningState = scanRunningState;
        this.statusState = statusState;
        this.isErrorState = isErrorState;
        this.hostsState = hostsState;
        this.resolutionState = resolutionState;
        this.fpsState = fpsState;
        this.mirrorState = mirrorState;
        this.upperBodyState = upperBodyState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        A.L_2 padding = (A.L_2) obj;
        P.p_2 composer = (P.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        G2.k_2.e(padding, "padding");
        // One expression handles the mask: if bits 1–2 are clear, they become 4 when
        // composer.f(padding) reports a change and 2 otherwise, and the result &19 must equal 18
        // to skip. Example: intValue 0 with no change gives 2, so composition runs.
        if ((((intValue & 6) == 0 ? (composer.f(padding) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            // Applies the caller's padding first, then the q0.f modifiers, then 16 of inner
            // padding.
            b0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(q0.f.l(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b, padding), q0.f.h(composer)), 16);
            A.b_2 arrangement = A.k_2.a;
            A.v_2 columnPolicy = A.t_2.a(new A.h_2(12), b0.b_2.p, composer, 6);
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
            // The conditional crash card sits in its own Q/p(false) group, which is closed whether
            // or not the card is shown.
            composer.Q(-1512999917);
            // 仅在记录到崩溃堆栈时显示崩溃卡片
            if (((String) errorState.getValue()) != null) {
                M.u_2 cardColors = K0_2.g(ThemeColors.cardBackground, composer);
                Context context = this.context;
                // The default kind of PanelContent turns errorState and the Context into the crash
                // view.
                K0_2.b(null, null, cardColors, null, null, X.f.b(618590706, new PanelContent(errorState, context, 2), composer), composer, 196608, 27);
            }
            composer.p(false);
            long cardBackground = ThemeColors.cardBackground;
            M.u_2 cardColors2 = K0_2.g(cardBackground, composer);
            K0_2.b(null, null, cardColors2, null, null, X.f.b(1372356951, new AddressCard(localAddressState, hostState, portState, scope, scanRunningState, statusState, isErrorState, hostsState), composer), composer, 196608, 27);
            M.u_2 cardColors3 = K0_2.g(cardBackground, composer);
            K0_2.b(null, null, cardColors3, null, null, X.f.b(1539228366, new StreamParamsCard(resolutionState, fpsState, mirrorState, upperBodyState), composer), composer, 196608, 27);
            String str = (String) statusState.getValue();
            // Status line shows the statusState text, coloured statusActive when isErrorState is
            // true and statusInactive otherwise.
            long j = ((Boolean) isErrorState.getValue()).booleanValue() ? ThemeColors.statusActive : ThemeColors.statusInactive;
            H0.L_2 bodyStyle = ((m1_2) composer.k(n1_2.a)).l;
            f1.b(str, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            composer.Q(-1512663921);
            SettingsStore store = this.store;
            boolean storeChanged = composer.h(store);
            F2.a_2 action = this.onSave;
            // The save action is rebuilt only when store or onSave changes, or when the slot is
            // empty; changes in the states' values alone do not rebuild it.
            boolean changed = composer.f(action) | storeChanged;
            Object cached = composer.G();
            if (changed || cached == P.l_2.a) {
                // resolutionState is passed last here, after the upper-body state, while the FPS,
                // mirror and upper-body states keep their card order.
                cached = new SettingsSaver(action, store, hostState, portState, fpsState, mirrorState, upperBodyState, resolutionState);
                composer.Z(cached);
            }
            F2.a_2 onClick = (F2.a_2) cached;
            composer.p(false);
            K0_2.a(onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, ButtonSingletons.startStreamLambda, composer, 805306416, 508);
            // Closes the column opened by T().
            composer.p(true);
        }
        return t2.n_2.a;
    }
}
