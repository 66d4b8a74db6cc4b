// Stand-in for Compose's CompositionLocal under the invented name runtime.ThemeKey (P.W0_2 is the implementation).
package runtime;

public abstract class ThemeKey {
}
