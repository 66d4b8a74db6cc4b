// Stand-in for Compose's Modifier.pointerInput(key, block), under the obfuscated name the app calls: the one block the
// code passes (M.Y_2, the menu-anchor tap) becomes a click.
package s0;

import compose.Mod;

public final class z_2 {
    public static b0.p_2 a(b0.p_2 m, Object key, M.Y_2 block) {
        return Mod.with(m, new Mod(Mod.CLICK, 0, 0, 0, 0, block.a));
    }
}
