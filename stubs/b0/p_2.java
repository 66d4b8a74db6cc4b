// Stand-in for Compose's Modifier interface, under the obfuscated name the app calls; e is then. Every modifier is a
// b0.m_2 chain.
package b0;

public interface p_2 extends ui.Decoration {
    p_2 e(p_2 other);
}
