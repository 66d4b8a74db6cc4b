// Stand-in for Compose's TextStyle under the invented name textstyle.Style: size (sp), colour (packed), weight.
package textstyle;

public class Style {
    public final float size;
    public final long color;
    public final int weight;

    public Style(float size, long color, int weight) {
        this.size = size;
        this.color = color;
        this.weight = weight;
    }
}
