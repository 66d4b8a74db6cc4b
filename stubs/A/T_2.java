// Stand-in for Compose's RowScope (RowScopeInstance), under the obfuscated name the app calls; also the invented
// layout.RowContent. a is Modifier.weight(w).
package A;

import compose.Mod;

public final class T_2 implements layout.RowContent {
    public static final T_2 INSTANCE = new T_2();

    public static b0.p_2 a(float weight) {
        return Mod.with(null, new Mod(Mod.WEIGHT, weight));
    }
}
