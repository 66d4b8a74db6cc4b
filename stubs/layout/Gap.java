// Stand-in for Compose's Arrangement.spacedBy(dp) under the invented name layout.Gap (an A.h_2).
package layout;

public final class Gap extends A.h_2 {
    public Gap(float gap) {
        super(gap);
    }
}
