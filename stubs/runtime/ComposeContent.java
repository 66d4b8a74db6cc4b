// Stand-in for Compose's CompositionLocalMap under the invented name runtime.ComposeContent (P.n0_2 is the object).
package runtime;

public abstract class ComposeContent {
}
