// Stand-in for Compose's Composer type under the invented name runtime.Composer; the one composer object is a P.p_2.
package runtime;

public abstract class Composer {
}
