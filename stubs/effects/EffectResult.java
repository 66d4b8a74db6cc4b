// Stand-in for Compose's DisposableEffectResult (what onDispose {} returns): what a DisposableEffect body returns.
package effects;

public interface EffectResult {
    void dispose();
}
