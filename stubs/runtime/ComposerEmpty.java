// Stand-in for Compose's Composer.Empty under the invented name runtime.ComposerEmpty: the very object P.l_2.a.
package runtime;

public final class ComposerEmpty {
    public static final Object EMPTY = P.l_2.a;
}
