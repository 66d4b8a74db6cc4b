// Stand-in for a Compose colour space (androidx.compose.ui.graphics.colorspace), over the framework's ColorSpace.
package app.color;

public class ColorSpace {
    public final android.graphics.ColorSpace space;

    public ColorSpace(android.graphics.ColorSpace space) {
        this.space = space;
    }
}
