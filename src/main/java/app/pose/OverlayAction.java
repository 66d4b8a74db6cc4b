/*
 * Single callback type whose behaviour is chosen by kind. Kind 0 takes a message string and posts
 * a Runnable, built from that message and the extra state, to the payload Handler. Any other kind
 * treats payload as landmark coordinates and extra as per-landmark confidences, then draws the
 * skeleton on the receiving canvas scope. Bones come from Skeleton.connections, and joints are the
 * 33 landmark indices, each placed by OverlayPoints.landmarkOffset.
 */
package app.pose;

import P.c0_2;
import landmark.Skeleton;
import overlay.OverlayPoints;
import theme.PoseColors;

import android.os.Handler;

import java.util.Iterator;

/** 0：把消息投递到主线程；其他：在画布上绘制姿态骨架，低置信度的骨骼与关节淡化显示 */
public final class OverlayAction implements F2.c_2 {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public OverlayAction(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                G2.k_2.e(it, "message");
                ((Handler) this.payload).post(new StateWriter(12, it, (c0_2) this.extra));
                return t2.n_2.a;
            default:
                k0.d_2 $this$Canvas = (k0.d_2) obj;
                G2.k_2.e($this$Canvas, "$this$Canvas");
                float[] overlay = (float[]) this.payload;
                // Arrays shorter than 33 * 2 values draw nothing at all.
                if (overlay.length >= 33 * 2) {
                    float[] conf = (float[]) this.extra;
                    Iterator iterator = Skeleton.connections.iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        boolean visible = true;
                        if (!hasNext) {
                            break;
                        }
                        t2.g_2 connection = (t2.g_2) iterator.next();
                        int av = ((Number) connection.d).intValue();
                        int bv = ((Number) connection.e).intValue();
                        if (conf == null) {
                            visible = true;
                        } else {
                            // A null confidence array, or an index outside it, counts as
                            // confidence 1.0. A bone is drawn at full strength only when both ends
                            // reach 0.5; for example, end confidences of 0.8 and 0.4 give a muted
                            // bone.
                            boolean startVisible = (av >= 0 && av < conf.length ? conf[av] : 1.0f) >= 0.5f;
                            boolean endVisible = (bv >= 0 && bv < conf.length ? conf[bv] : 1.0f) >= 0.5f;
                            visible = startVisible && endVisible;
                        }
                        long start = OverlayPoints.landmarkOffset(overlay, $this$Canvas, av);
                        long end = OverlayPoints.landmarkOffset(overlay, $this$Canvas, bv);
                        // Muted bones use mutedColor passed through i0.r.b with 0.6, and half the
                        // stroke width (3 instead of 6).
                        long color = visible ? PoseColors.boneColor : i0.r.b(PoseColors.mutedColor, 0.6f);
                        float width = visible ? 6.0f : 3.0f;
                        k0.d_2.G($this$Canvas, color, start, end, width, 1, 480);
                    }
                    for (int i = 0; i < 33; i++) {
                        boolean visible2 = conf == null;
                        if (!visible2) {
                            visible2 = (i >= 0 && i < conf.length ? conf[i] : 1.0f) >= 0.5f;
                        }
                        long center = OverlayPoints.landmarkOffset(overlay, $this$Canvas, i);
                        // A visible joint gets a radius-7 dot in jointColor, then a second pass at
                        // the same radius drawn with k0.h_2(2.0f, …). A hidden joint is a single
                        // radius-4 dot from mutedColor at 0.7.
                        if (visible2) {
                            k0.d_2.P($this$Canvas, PoseColors.jointColor, 7.0f, center, null, 120);
                            k0.d_2.P($this$Canvas, i0.r.b(i0.r.b, 0.35f), 7.0f, center, new k0.h_2(2.0f, 0.0f, 0, 0, 30), 104);
                        } else {
                            k0.d_2.P($this$Canvas, i0.r.b(PoseColors.mutedColor, 0.7f), 4.0f, center, null, 120);
                        }
                    }
                }
                return t2.n_2.a;
        }
    }
}
