// Stand-in for Compose's Modifier under the invented name ui.Decoration (b0.p_2 extends it; b0.m_2 is the object).
package ui;

public interface Decoration {
}
