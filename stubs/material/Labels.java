// Stand-in for material3 Text under the invented name material.Labels (M.f1.b).
package material;

public final class Labels {
    public static void text(String text, ui.Decoration modifier, long color, long fontSize, Object fontStyle,
            font.Weight fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            textstyle.Style style, runtime.ComposeSession c, int changed, int changed1, int defaults) {
        M.f1.b(text, (b0.p_2) modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, (P.p_2) c, changed,
                changed1, defaults);
    }
}
