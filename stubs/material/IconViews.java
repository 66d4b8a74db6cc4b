// Stand-in for material3 Icon(ImageVector) under the invented name material.IconViews: an ICON node (text = description).
package material;

public final class IconViews {
    public static void icon(vector.VectorImage image, String contentDescription, ui.Decoration modifier, long tint,
            runtime.ComposeSession c, int changed, int defaults) {
        compose.Node n = ((P.p_2) c).add(compose.Node.ICON, modifier);
        n.value = image;
        n.text = contentDescription;
        n.color = tint;
    }
}
