// Stand-in for material3 Text(String, ...), under the obfuscated name the app calls: a TEXT node (0L / null arguments are
// the defaults).
package M;

import compose.Node;

public final class f1 {
    public static void b(String text, b0.p_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, textstyle.Style style, P.p_2 c, int changed,
            int changed1, int defaults) {
        Node n = c.add(Node.TEXT, modifier);
        n.text = text;
        n.color = color;
        n.style = style;
        n.bold = fontWeight instanceof font.Weight && ((font.Weight) fontWeight).weight >= 600;
    }
}
