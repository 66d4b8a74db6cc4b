// Stand-in for Compose's rememberScrollState / Modifier.verticalScroll, under the obfuscated name the app calls; the
// scroll position lives in the ScrollView the modifier becomes.
package q0;

import compose.Mod;

public final class f {
    public static Object h(P.p_2 c) {
        Object state = c.G();
        if (state == P.l_2.a) c.Z(state = new f());
        return state;
    }

    public static b0.p_2 l(b0.p_2 m, Object state) {
        return Mod.with(m, new Mod(Mod.SCROLL, 0));
    }
}
