// Stand-in for the empty Compose Modifier under the invented name ui.EmptyDecoration: the b0.m_2.a object.
package ui;

public final class EmptyDecoration {
    public static final b0.m_2 INSTANCE = b0.m_2.a;
}
