// Stand-in for Compose's RecomposeScopeImpl (what endRestartGroup returns), under the obfuscated name the app calls. The
// whole tree recomposes on a change, so the restart block d is kept but not needed.
package P;

public final class r0_2 {
    public F2.e_2 d;
}
