// Stand-in for Compose's SolidColor under the invented name graphics.FillColor (packed colour).
package graphics;

public final class FillColor {
    public final long color;

    public FillColor(long color) {
        this.color = color;
    }
}
