// Stand-in for Compose's ColorSpaces (androidx.compose.ui.graphics.colorspace): the default space, sRGB.
package app.colorspace;

import app.color.ColorSpace;

public final class ColorSpaces {
    public static final ColorSpace DEFAULT = new ColorSpace(android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB));
}
