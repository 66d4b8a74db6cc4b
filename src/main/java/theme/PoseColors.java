/*
 * The skeleton overlay's colours (Compose packed): bones, joints, and the muted colour of low-confidence parts.
 */
package theme;

public final class PoseColors {
    public static final long boneColor = 0xFF00E5FFL << 32;
    public static final long jointColor = 0xFFFFEB3BL << 32;
    public static final long mutedColor = 0xFF9E9E9EL << 32;
}
