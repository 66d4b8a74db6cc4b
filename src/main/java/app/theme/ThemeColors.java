/*
 * The app's own colours (Compose packed: sRGB ARGB in the high 32 bits): card and top-bar container, the status line
 * (statusActive = error, statusInactive = normal), muted secondary text and the link accent.
 */
package app.theme;

public final class ThemeColors {
    public static final long cardBackground = 0xFFF3EDF7L << 32;
    public static final long statusActive = 0xFFB3261EL << 32;
    public static final long statusInactive = 0xFF49454FL << 32;
    public static final long secondaryText = 0xFF6B6770L << 32;
    public static final long accent = 0xFF6750A4L << 32;
}
