/*
 * Builds the body of an address card as a three-argument callback. It lays out a column with a
 * title, the local address line, a row of two text fields, a row with the scan and connect
 * actions, an optional scanning row and an optional list of candidate hosts. Its state holders are
 * shared with the actions it creates: SubnetScanner fills hosts and scanRunning, each
 * HostSelector writes a chosen ip into hostText, and CameraBinder reads portText and hostText.
 */
package app.pose;

import A.S_2;
import A.T_2;

import M.B0_2;
import M.I0_2;
import M.K0_2;
import M.f1;
import M.m1_2;
import M.n1_2;

import P.W0_2;
import P.W_2;
import P.c0_2;
import P.n0_2;

import java.util.List;

import app.ui.d0_2;

import app.network.Candidate;

public final class AddressCard implements F2.f {
    public final c0_2 localAddress;
    public final c0_2 hostText;
    public final c0_2 portText;
    public final U2.d_2 scope;
    public final c0_2 scanRunning;
    public final c0_2 status;
    public final c0_2 isError;
    public final c0_2 hosts;

    public AddressCard(c0_2 localAddress, c0_2 hostText, c0_2 portText, U2.d_2 coroutineScope, c0_2 scanRunning, c0_2 status, c0_2 isError, c0_2 hosts) {
        this.localAddress = localAddress;
        this.hostText = hostText;
        this.portText = portText;
        this.scope = coroutineScope;
        this.scanRunning = scanRunning;
        this.status = status;
        this.isError = isError;
        this.hosts = hosts;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        A.w_2 cardScope = (A.w_2) obj;
        P.p_2 updater = (P.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        G2.k_2.e(cardScope, "$this$Card");
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 17) == 16 && updater.x()) {
            updater.L();
        } else {
            b0.m_2 companion = b0.m_2.a;
            b0.p_2 padded = androidx.compose.foundation.layout.b_2.d(companion, 16);
            A.b_2 spaceVertically = A.k_2.a;
            // Each layout node below follows the same order. The measure policy, current key,
            // locals and modifier are read, updater.T() is called, and updater.O picks
            // l(nodeFactory) or c0(). Then the policy, locals, key and modifier are applied, and
            // the node is closed later by updater.p(true).
            A.v_2 columnPolicy = A.t_2.a(new A.h_2(10), b0.b_2.p, updater, 6);
            int columnKey = updater.P_3;
            n0_2 columnLocals = updater.m();
            b0.p_2 columnModifier = b0.a_2.d(updater, padded);
            y0.j_2.c.getClass();
            y0.n_2 nodeFactory = y0.i_2.b;
            updater.T();
            if (updater.O) {
                updater.l(nodeFactory);
            } else {
                updater.c0();
            }
            P.d_2.P(y0.i_2.e, updater, columnPolicy);
            P.d_2.P(y0.i_2.d, updater, columnLocals);
            // The key is written again only when updater.O is set or the stored value differs from
            // columnKey, which avoids rewriting it on every pass.
            if (updater.O || !G2.k_2.a(updater.G(), columnKey)) {
                d0_2.f(columnKey, updater, columnKey, y0.i_2.f);
            }
            P.d_2.P(y0.i_2.c, updater, columnModifier);
            W0_2 typography = n1_2.a;
            H0.L_2 titleStyle = ((m1_2) updater.k(typography)).h;
            f1.b("Windows 客户端地址", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, updater, 6, 0, 65534);
            long j = app.theme.ThemeColors.secondaryText;
            String str = (String) localAddress.getValue();
            StringBuilder sb = new StringBuilder("本机地址：");
            // A null localAddress shows a not-on-WiFi fallback in place of the address.
            if (str == null) {
                str = "未连接到 WiFi";
            }
            sb.append(str);
            f1.b(sb.toString(), null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) updater.k(typography)).l, updater, 0, 0, 65530);
            S_2 fieldRowPolicy = A.P_2.a(new A.h_2(8), b0.b_2.m, updater, 6);
            int fieldRowKey = updater.P_3;
            n0_2 fieldRowLocals = updater.m();
            b0.p_2 fieldRowModifier = b0.a_2.d(updater, companion);
            updater.T();
            if (updater.O) {
                updater.l(nodeFactory);
            } else {
                updater.c0();
            }
            P.d_2.P(y0.i_2.e, updater, fieldRowPolicy);
            P.d_2.P(y0.i_2.d, updater, fieldRowLocals);
            if (updater.O || !G2.k_2.a(updater.G(), fieldRowKey)) {
                d0_2.f(fieldRowKey, updater, fieldRowKey, y0.i_2.f);
            }
            P.d_2.P(y0.i_2.c, updater, fieldRowModifier);
            String str2 = (String) hostText.getValue();
            b0.p_2 firstFieldWeight = T_2.a(2.0f);
            // The ValueSetter is reused from the stored slot and is created only while the slot
            // still holds the P.l_2.a marker, so later passes keep the same callback; each
            // updater.Q here is matched by an updater.p(false).
            updater.Q(1737009034);
            Object firstCallback = updater.G();
            W_2 empty = P.l_2.a;
            if (firstCallback == empty) {
                firstCallback = new ValueSetter(hostText, 0);
                updater.Z(firstCallback);
            }
            F2.c_2 firstValueCallback = (F2.c_2) firstCallback;
            updater.p(false);
            B0_2.a(str2, firstValueCallback, firstFieldWeight, false, false, null, ButtonSingletons.ipAddressLabelLambda, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, updater, 1572912, 12582912, 0, 8257464);
            String str3 = (String) portText.getValue();
            E.d0_2 keyboardOptions = new E.d0_2(3, 123);
            b0.p_2 secondFieldWeight = T_2.a(1.0f);
            updater.Q(1737019818);
            Object secondCallback = updater.G();
            if (secondCallback == empty) {
                // Kind 1 keeps only digits, so the second field, which CameraBinder later parses,
                // never stores letters.
                secondCallback = new ValueSetter(portText, 1);
                updater.Z(secondCallback);
            }
            F2.c_2 valueCallback = (F2.c_2) secondCallback;
            updater.p(false);
            B0_2.a(str3, valueCallback, secondFieldWeight, false, false, null, ButtonSingletons.portLabelLambda, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, updater, 1572912, 12779520, 0, 8224696);
            updater.p(true);
            S_2 buttonRowPolicy = A.P_2.a(new A.h_2(8), b0.b_2.m, updater, 6);
            int buttonRowKey = updater.P_3;
            n0_2 buttonRowLocals = updater.m();
            b0.p_2 buttonRowModifier = b0.a_2.d(updater, companion);
            updater.T();
            if (updater.O) {
                updater.l(nodeFactory);
            } else {
                updater.c0();
            }
            P.d_2.P(y0.i_2.e, updater, buttonRowPolicy);
            P.d_2.P(y0.i_2.d, updater, buttonRowLocals);
            if (updater.O || !G2.k_2.a(updater.G(), buttonRowKey)) {
                d0_2.f(buttonRowKey, updater, buttonRowKey, y0.i_2.f);
            }
            P.d_2.P(y0.i_2.c, updater, buttonRowModifier);
            boolean booleanValue = ((Boolean) scanRunning.getValue()).booleanValue();
            updater.Q(1737039668);
            U2.d_2 coroutineScope = this.scope;
            // updater.h(coroutineScope) reports a changed scope, which forces a new SubnetScanner
            // bound to that scope instead of reusing one that holds the old scope.
            boolean scopeChanged = updater.h(coroutineScope);
            Object scanAction = updater.G();
            if (scopeChanged || scanAction == empty) {
                scanAction = new SubnetScanner(coroutineScope, localAddress, status, isError, scanRunning, hosts);
                updater.Z(scanAction);
            }
            F2.a_2 composableAction = (F2.a_2) scanAction;
            updater.p(false);
            // The scan action is enabled only while scanRunning is false, so it cannot be tapped
            // again while the flag SubnetScanner set for the current scan is still true.
            K0_2.e(composableAction, null, !booleanValue, null, null, null, null, null, null, ButtonSingletons.scanNetworkButtonLambda, updater, 805306368, 506);
            updater.Q(1737106721);
            boolean scopeChanged2 = updater.h(coroutineScope);
            Object connectAction = updater.G();
            if (scopeChanged2 || connectAction == empty) {
                // Argument order matters: CameraBinder's kind 0 reads the number from portText and
                // receives hostText, status and isError as its remaining holders.
                connectAction = new CameraBinder(coroutineScope, portText, hostText, status, isError);
                updater.Z(connectAction);
            }
            F2.a_2 composableAction2 = (F2.a_2) connectAction;
            updater.p(false);
            K0_2.e(composableAction2, null, false, null, null, null, null, null, null, ButtonSingletons.testConnectionButtonLambda, updater, 805306368, 510);
            updater.p(true);
            updater.Q(580391435);
            // The scanning row appears only while scanRunning is true; its updater.Q group is
            // opened either way, so the updater.p(false) after the if stays matched.
            if (((Boolean) scanRunning.getValue()).booleanValue()) {
                S_2 progressRowPolicy = A.P_2.a(new A.h_2(8), b0.b_2.n, updater, 54);
                int progressRowKey = updater.P_3;
                n0_2 progressRowLocals = updater.m();
                b0.p_2 progressRowModifier = b0.a_2.d(updater, companion);
                updater.T();
                if (updater.O) {
                    updater.l(nodeFactory);
                } else {
                    updater.c0();
                }
                P.d_2.P(y0.i_2.e, updater, progressRowPolicy);
                P.d_2.P(y0.i_2.d, updater, progressRowLocals);
                if (updater.O || !G2.k_2.a(updater.G(), progressRowKey)) {
                    d0_2.f(progressRowKey, updater, progressRowKey, y0.i_2.f);
                }
                P.d_2.P(y0.i_2.c, updater, progressRowModifier);
                I0_2.a(androidx.compose.foundation.layout.c_2.j(18), 0L, 0.0f, 0L, 0, updater, 6);
                f1.b("扫描中…", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, updater, 6, 0, 131066);
                updater.p(true);
            }
            updater.p(false);
            updater.Q(580406209);
            // The divider, heading and host buttons appear only when the hosts list is non-empty.
            if (!((List) hosts.getValue()).isEmpty()) {
                K0_2.c(null, 0.0f, 0L, updater, 0, 7);
                f1.b("候选主机", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) updater.k(typography)).m, updater, 6, 0, 65534);
                for (Candidate candidate : (List<Candidate>) hosts.getValue()) {
                    updater.Q(1737159650);
                    // A candidate's HostSelector is rebuilt only when updater.f reports a
                    // different candidate in that slot, so an unchanged list keeps its existing
                    // callbacks.
                    boolean candidateChanged = updater.f(candidate);
                    Object selectAction = updater.G();
                    if (candidateChanged || selectAction == empty) {
                        selectAction = new HostSelector(candidate, hostText, status, isError);
                        updater.Z(selectAction);
                    }
                    F2.a_2 composableAction3 = (F2.a_2) selectAction;
                    updater.p(false);
                    // Each row's content is an AboutContent of kind 3 for the candidate, passed
                    // through X.f.b with a fixed key.
                    K0_2.f(composableAction3, null, false, null, null, null, null, null, null, X.f.b(1469233800, new AboutContent(candidate, 3), updater), updater, 805306368);
                }
            }
            updater.p(false);
            updater.p(true);
        }
        // Every path, skipped or laid out, returns t2.n_2.a.
        return t2.n_2.a;
    }
}
