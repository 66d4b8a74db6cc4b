// Stand-in for Compose's PaddingKt, under the obfuscated name the app calls: d padding(all), c padding(PaddingValues),
// f padding(horizontal, vertical) with mask bit 0 = horizontal defaulted.
package androidx.compose.foundation.layout;

import compose.Mod;

public final class b_2 {
    public static b0.p_2 d(b0.p_2 m, float all) {
        return Mod.with(m, new Mod(Mod.PAD, all));
    }

    public static b0.p_2 c(b0.p_2 m, A.L_2 p) {
        return Mod.with(m, new Mod(Mod.PAD, p.l, p.t, p.r, p.b, null));
    }

    public static b0.p_2 f(b0.p_2 m, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0 : horizontal;
        return Mod.with(m, new Mod(Mod.PAD, h, vertical, h, vertical, null));
    }
}
