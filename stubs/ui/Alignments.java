// Stand-in for Compose's Alignment.Start under the invented name ui.Alignments: the b0.b_2.p object.
package ui;

public final class Alignments {
    public static final b0.b_2 LEADING = b0.b_2.p;
}
