// Stand-in for Compose's Alignment.Companion, under the obfuscated name the app calls: p Start, m Top, n CenterVertically,
// as Android gravities.
package b0;

import android.view.Gravity;

public final class b_2 {
    public static final b_2 p = new b_2(Gravity.START), m = new b_2(Gravity.TOP), n = new b_2(Gravity.CENTER_VERTICAL);
    public final int gravity;

    private b_2(int gravity) {
        this.gravity = gravity;
    }
}
