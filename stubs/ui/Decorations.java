// Stand-in for Compose's materializeModifier under the invented name ui.Decorations (b0.a_2.d).
package ui;

public final class Decorations {
    public static Decoration materialize(runtime.ComposeSession c, Decoration modifier) {
        return b0.a_2.d((P.p_2) c, (b0.p_2) modifier);
    }
}
