// Stand-in for the lazily built Icons.AutoMirrored.Filled.ArrowBack backing field under the invented name icons.IconCache.
package icons;

public final class IconCache {
    public static vector.VectorImage arrowBack;
}
