// Stand-in for Compose's vector path defaults under the invented name vector.PathDefaults (DEFAULT_FILL = PathFillType.NonZero).
package vector;

public final class PathDefaults {
    public static final int DEFAULT_FILL = 0;
}
