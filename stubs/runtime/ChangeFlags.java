// Stand-in for Compose's updateChangedFlags under the invented name runtime.ChangeFlags (P.d_2.S does the work).
package runtime;

public final class ChangeFlags {
    public static int update(int flags) {
        return P.d_2.S(flags);
    }
}
