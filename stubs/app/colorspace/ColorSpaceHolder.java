// Stand-in for an unidentified Compose pair of colour spaces (the default space and a given one).
package app.colorspace;

import app.color.ColorSpace;

public final class ColorSpaceHolder {
    public final ColorSpace first;
    public final ColorSpace second;

    public ColorSpaceHolder(ColorSpace first, ColorSpace second) {
        this.first = first;
        this.second = second;
    }
}
