// Stand-in for AppCompat's ActionMenuView.LayoutParams; expanded is its isOverflowButton flag.
package app.ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ActionMenuLayoutParams extends LinearLayout.LayoutParams {
    public boolean expanded;

    public ActionMenuLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
