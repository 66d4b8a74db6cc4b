// Stand-in for Compose's Modifier chain, under the obfuscated name the app calls; a is the empty Modifier (Companion).
// The elements are compose.Mod values, outermost first.
package b0;

import compose.Mod;

import java.util.Arrays;

public class m_2 implements p_2 {
    public static final m_2 a = new m_2();
    public final Mod[] els;

    public m_2(Mod... els) {
        this.els = els;
    }

    public final m_2 plus(Mod... more) {
        Mod[] all = Arrays.copyOf(els, els.length + more.length);
        System.arraycopy(more, 0, all, els.length, more.length);
        return new m_2(all);
    }

    public final p_2 e(p_2 other) {
        return plus(((m_2) other).els);
    }
}
