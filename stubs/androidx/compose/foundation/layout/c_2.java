// Stand-in for Compose's SizeKt, under the obfuscated name the app calls: a fillMaxWidth(), b fillMaxSize(),
// d heightIn(min, max) with mask bit 0 = min defaulted, j size(dp).
package androidx.compose.foundation.layout;

import compose.Mod;

public final class c_2 {
    public static final FillElement a = new FillElement(new Mod(Mod.FILL_W, 0)), b = new FillElement(new Mod(Mod.FILL, 0));

    public static b0.p_2 d(b0.p_2 m, float min, float max, int mask) {
        return Mod.with(m, new Mod(Mod.HEIGHT_MAX, max));
    }

    public static b0.p_2 j(float size) {
        return Mod.with(null, new Mod(Mod.SIZE, size));
    }
}
