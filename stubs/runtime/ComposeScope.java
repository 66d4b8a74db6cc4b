// Stand-in for Compose's DisposableEffectScope under the invented name runtime.ComposeScope; a P.I_2, the scope a
// DisposableEffect body (effects.Effects.disposable) receives.
package runtime;

public final class ComposeScope extends P.I_2 {
}
