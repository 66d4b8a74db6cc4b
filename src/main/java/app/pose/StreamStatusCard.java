/*
 * Renders the body of a status card for a pose-streaming session from nine state holders passed to
 * the constructor. It emits a title, a colored connection-status line and a column of label/value
 * rows through StatusRow.show. Stats supplies the connection fields, and the other holders supply
 * recognition rate, inference time, a detection flag, per-point confidences, three error texts and
 * a log text. Every optional row sits inside its own Q(key)/p(false) pair with a distinct integer
 * key, and the two nodes opened at the top are closed by the p(true) calls.
 */
package app.pose;

import A.S_2;

import M.f1;
import M.m1_2;
import M.n1_2;

import P.V0;
import P.W0_2;
import P.c0_2;
import P.n0_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.Arrays;

import app.ui.d0_2;

import app.network.ConnectionState;
import app.network.Stats;
import app.theme.StatusColors;

/**
 * The constructor only stores the holders, and e reads each one through getValue() on every call,
 * so the card always shows the values current at that moment.
 */
public final class StreamStatusCard implements F2.f {
    public final V0 stats;
    public final c0_2 recognitionFps;
    public final c0_2 inferenceMs;
    public final c0_2 personDetected;
    public final c0_2 confidences;
    public final c0_2 fatalError;
    public final c0_2 inferenceError;
    public final c0_2 cameraError;
    public final c0_2 logText;

    public StreamStatusCard(V0 stats, c0_2 recognitionFps, c0_2 inferenceMs, c0_2 personDetected, c0_2 confidences,
            c0_2 fatalError, c0_2 inferenceError, c0_2 cameraError, c0_2 logText) {
        this.stats = stats;
        this.recognitionFps = recognitionFps;
        this.inferenceMs = inferenceMs;
        this.personDetected = personDetected;
        this.confidences = confidences;
        this.fatalError = fatalError;
        this.inferenceError = inferenceError;
        this.cameraError = cameraError;
        this.logText = logText;
    }

    @Override
    public final Object e(Object $this$Card, Object composerArg, Object changedArg) {
        A.w_2 cardScope = (A.w_2) $this$Card;
        P.p_2 $composer = (P.p_2) composerArg;
        int $changed = ((Number) changedArg).intValue();
        G2.k_2.e(cardScope, "$this$Card");
        // When $changed masked with 17 equals 16 and x() returns true, only L() runs and nothing
        // is emitted; any other combination builds the whole card.
        if (($changed & 17) != 16 || !$composer.x()) {
            // The setup sequence from here is repeated below for an inner node built from
            // fillElement, reusing factory$iv and the four blocks taken from y0.i_2.
            b0.p_2 it = androidx.compose.foundation.layout.b_2.d(b0.m_2.a, 12);
            A.b_2 arrangement = A.k_2.a;
            A.v_2 columnPolicy = A.t_2.a(new A.h_2(4), b0.b_2.p, $composer, 6);
            int materialized$iv$iv = $composer.P_3;
            n0_2 compositionLocalMap$iv = $composer.m();
            b0.p_2 materialize$iv$iv = b0.a_2.d($composer, it);
            y0.j_2.c.getClass();
            y0.n_2 factory$iv = y0.i_2.b;
            $composer.T();
            // O selects between l(factory$iv) and c0(), so exactly one of the two runs before the
            // blocks are applied.
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.c0();
            }
            y0.h_2 block$iv = y0.i_2.e;
            P.d_2.P(block$iv, $composer, columnPolicy);
            y0.h_2 block$iv2 = y0.i_2.d;
            P.d_2.P(block$iv2, $composer, compositionLocalMap$iv);
            y0.h_2 block$iv3 = y0.i_2.f;
            // block$iv3 is applied through d0_2.f only when O is true or G() differs from the P_3
            // value captured earlier, so an unchanged value skips it.
            if ($composer.O || !G2.k_2.a($composer.G(), Integer.valueOf(materialized$iv$iv))) {
                d0_2.f(materialized$iv$iv, $composer, materialized$iv$iv, block$iv3);
            }
            y0.h_2 block$iv4 = y0.i_2.c;
            P.d_2.P(block$iv4, $composer, materialize$iv$iv);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            S_2 measurePolicy$iv = A.P_2.a(A.k_2.f, b0.b_2.m, $composer, 6);
            int materialized$iv$iv2 = $composer.P_3;
            n0_2 compositionLocalMap$iv2 = $composer.m();
            b0.p_2 materialize$iv$iv2 = b0.a_2.d($composer, fillElement);
            $composer.T();
            if ($composer.O) {
                $composer.l(factory$iv);
            } else {
                $composer.c0();
            }
            P.d_2.P(block$iv, $composer, measurePolicy$iv);
            P.d_2.P(block$iv2, $composer, compositionLocalMap$iv2);
            if ($composer.O || !G2.k_2.a($composer.G(), Integer.valueOf(materialized$iv$iv2))) {
                d0_2.f(materialized$iv$iv2, $composer, materialized$iv$iv2, block$iv3);
            }
            P.d_2.P(block$iv4, $composer, materialize$iv$iv2);
            V0 statsState = this.stats;
            V0 recognitionFpsState = this.recognitionFps;
            V0 inferenceMsState = this.inferenceMs;
            V0 personDetectedState = this.personDetected;
            V0 confidencesState = this.confidences;
            V0 fatalErrorState = this.fatalError;
            V0 inferenceErrorState = this.inferenceError;
            V0 cameraErrorState = this.cameraError;
            V0 logTextState = this.logText;
            long titleColor = StatusColors.title;
            W0_2 themeKey = n1_2.a;
            // The title and the status line below both take their text style from field l of the
            // value looked up with themeKey.
            f1.b("连接状态", null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) $composer.k(themeKey)).l, $composer, 6, 0, 65530);
            // These three values feed only the status text; the color switch below reads state
            // from the holder again.
            ConnectionState state = ((Stats) statsState.getValue()).state;
            int attempts = ((Stats) statsState.getValue()).reconnectAttempts;
            long nextRetryMs = ((Stats) statsState.getValue()).nextRetryMs;
            // Status line text and color follow the connection state
            String statusText;
            // Ordinals 0 to 7 each map to a fixed label, and any other ordinal throws C1.c_2(6).
            // For example, attempts 3 and nextRetryMs 2000 give 重连中（第 3 次，2000 ms 后重试）.
            switch (state.ordinal()) {
                case 0:
                    statusText = "未连接";
                    break;
                case 1:
                    statusText = "解析主机地址…";
                    break;
                case 2:
                    statusText = "连接中…";
                    break;
                case 3:
                    statusText = "握手中…";
                    break;
                case 4:
                    statusText = "推流中";
                    break;
                case 5:
                    statusText = "推流中（链路异常，已丢帧）";
                    break;
                case 6:
                    statusText = "重连中（第 " + attempts + " 次，" + nextRetryMs + " ms 后重试）";
                    break;
                case 7:
                    statusText = "已停止";
                    break;
                default:
                    throw new C1.c_2(6);
            }
            long statusColor;
            // Only ordinal 4 gets the good color, and 1, 2, 3, 5 and 6 get warning. Ordinals 0 and
            // 7 fall to error, as does any other value, so unlike the text switch this one never
            // throws.
            switch (((Stats) statsState.getValue()).state.ordinal()) {
                case 1:
                case 2:
                case 3:
                case 6:
                    statusColor = StatusColors.warning;
                    break;
                case 4:
                    statusColor = StatusColors.good;
                    break;
                case 5:
                    statusColor = StatusColors.warning;
                    break;
                default:
                    statusColor = StatusColors.error;
                    break;
            }
            f1.b(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m1_2) $composer.k(themeKey)).l, $composer, 0, 0, 65530);
            $composer.p(true);
            // Rows without their own color pass 0L with a last argument of 4, while rows given a
            // StatusColors value pass 0 instead.
            StatusRow.show("状态机", ((Stats) statsState.getValue()).state.label, 0L, $composer, 6, 4);
            StatusRow.show("目标", ((Stats) statsState.getValue()).url, 0L, $composer, 6, 4);
            $composer.Q(1241157488);
            // Session, subprotocol, close reason, connection error and the three error texts each
            // appear only when O2.f.i0 returns false for that value.
            if (!O2.f.i0(((Stats) statsState.getValue()).serverSessionId)) {
                StatusRow.show("会话", ((Stats) statsState.getValue()).serverSessionId, 0L, $composer, 6, 4);
            }
            $composer.p(false);
            $composer.Q(1241162169);
            if (!O2.f.i0(((Stats) statsState.getValue()).negotiatedProtocol)) {
                StatusRow.show("协商子协议", ((Stats) statsState.getValue()).negotiatedProtocol, 0L, $composer, 6, 4);
            }
            $composer.p(false);
            $composer.Q(1241167134);
            // describeCloseReason() is called twice, once for the check and once for the displayed
            // text.
            if (!O2.f.i0(((Stats) statsState.getValue()).describeCloseReason())) {
                StatusRow.show("最近断开", ((Stats) statsState.getValue()).describeCloseReason(), StatusColors.error, $composer, 6, 0);
            }
            $composer.p(false);
            $composer.Q(1241172236);
            // A negative roundTripMs hides the row, while zero still shows as 0 ms.
            if (((Stats) statsState.getValue()).roundTripMs >= 0L) {
                StatusRow.show("心跳 RTT", ((Stats) statsState.getValue()).roundTripMs + " ms", 0L, $composer, 6, 4);
            }
            $composer.p(false);
            // With heartbeatIntervalMs 5000 and silentTimeoutMs 15000 the value reads 心跳 5000 ms /
            // 静默超时 15000 ms.
            StatusRow.show("保活", "心跳 " + ((Stats) statsState.getValue()).heartbeatIntervalMs + " ms / 静默超时 " + ((Stats) statsState.getValue()).silentTimeoutMs + " ms", 0L, $composer, 6, 4);
            $composer.Q(1241182486);
            // Only whether firstFrameAtMs is positive matters here; its value is not displayed.
            if (((Stats) statsState.getValue()).firstFrameAtMs > 0L) {
                StatusRow.show("首帧", "已发出", 0L, $composer, 54, 4);
            }
            $composer.p(false);
            StatusRow.show("已发送", ((Stats) statsState.getValue()).sentFrames + " 帧", 0L, $composer, 6, 4);
            // The suffix is appended only when droppedFrames is above zero, so 0 reads 0 帧 and 3
            // reads 3 帧（推理/连接跟不上）.
            StatusRow.show("已丢弃", ((Stats) statsState.getValue()).droppedFrames + " 帧" + (((Stats) statsState.getValue()).droppedFrames > 0 ? "（推理/连接跟不上）" : ""), 0L, $composer, 6, 4);
            // String.format without a Locale uses the default locale, so the decimal separator can
            // differ; 12.345 becomes 12.3 FPS.
            StatusRow.show("发送帧率", String.format("%.1f FPS", Arrays.copyOf(new Object[]{Float.valueOf(((Stats) statsState.getValue()).sendFps)}, 1)), 0L, $composer, 6, 4);
            // The recognition rate comes from its own holder, not from Stats, so it can differ
            // from the send rate above.
            StatusRow.show("识别帧率", String.format("%.1f FPS", Arrays.copyOf(new Object[]{Float.valueOf(((Number) recognitionFpsState.getValue()).floatValue())}, 1)), 0L, $composer, 6, 4);
            StatusRow.show("推理耗时", ((Number) inferenceMsState.getValue()).longValue() + " ms", 0L, $composer, 6, 4);
            // The single detection flag picks both the text and the color of this row.
            StatusRow.show("人体识别", ((Boolean) personDetectedState.getValue()).booleanValue() ? "已识别" : "未识别到人体", ((Boolean) personDetectedState.getValue()).booleanValue() ? StatusColors.good : StatusColors.warning, $composer, 6, 0);
            float[] fArr = (float[]) confidencesState.getValue();
            $composer.Q(1241208402);
            // A null array skips the confidence row entirely.
            if (fArr != null) {
                double d$iv = 0.0d;
                int count$iv = 0;
                for (float element$iv : fArr) {
                    d$iv += element$iv;
                    count$iv++;
                }
                // An empty array yields NaN, which formats as NaN% and fails the 0.7 test, so it
                // shows in the warning color.
                double avg = count$iv == 0 ? Double.NaN : d$iv / count$iv;
                // The average is narrowed to float before scaling; for {0.9, 0.6, 0.8} it is about
                // 0.767, shown as 77% in the good color since it is at least 0.7.
                StatusRow.show("平均置信度", String.format("%.0f%%", Arrays.copyOf(new Object[]{100 * ((float) avg)}, 1)), ((float) avg) >= 0.7f ? StatusColors.good : StatusColors.warning, $composer, 6, 0);
            }
            $composer.p(false);
            $composer.Q(1241219092);
            if (!O2.f.i0(((Stats) statsState.getValue()).lastError)) {
                StatusRow.show("连接错误", ((Stats) statsState.getValue()).lastError, StatusColors.error, $composer, 6, 0);
            }
            $composer.p(false);
            $composer.Q(1241223882);
            // The three error holders are cast to String and each read twice, once for the check
            // and once for the text.
            if (!O2.f.i0((String) fatalErrorState.getValue())) {
                StatusRow.show("致命错误", (String) fatalErrorState.getValue(), StatusColors.error, $composer, 6, 0);
            }
            $composer.p(false);
            $composer.Q(1241228366);
            if (!O2.f.i0((String) inferenceErrorState.getValue())) {
                StatusRow.show("推理错误", (String) inferenceErrorState.getValue(), StatusColors.error, $composer, 6, 0);
            }
            $composer.p(false);
            $composer.Q(1241232972);
            if (!O2.f.i0((String) cameraErrorState.getValue())) {
                StatusRow.show("相机错误", (String) cameraErrorState.getValue(), StatusColors.error, $composer, 6, 0);
            }
            $composer.p(false);
            $composer.Q(1241237508);
            // The log row always uses the good color, unlike the error rows above it.
            if (!O2.f.i0((String) logTextState.getValue())) {
                StatusRow.show("日志", (String) logTextState.getValue(), StatusColors.good, $composer, 6, 0);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.L();
        }
        return t2.n_2.a;
    }
}
