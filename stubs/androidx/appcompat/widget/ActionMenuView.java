// Stand-in for AppCompat's ActionMenuView (androidx.appcompat.widget): a horizontal row of action buttons. h() and i(..)
// are R8 statics of generateOverflowButtonLayoutParams() and generateLayoutParams(LayoutParams).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.ActionMenuLayoutParams;

public class ActionMenuView extends LinearLayout {
    public boolean overflowReserved;

    public ActionMenuView(Context context) {
        super(context);
    }

    public static ActionMenuLayoutParams h() {
        ActionMenuLayoutParams params = i(null);
        params.gravity = Gravity.CENTER_VERTICAL;
        return params;
    }

    public static ActionMenuLayoutParams i(ViewGroup.LayoutParams source) {
        return new ActionMenuLayoutParams(source != null ? source
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOverflowReserved(boolean reserved) {
        overflowReserved = reserved;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ActionMenuLayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return i(p);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Default params here get no CENTER_VERTICAL gravity, unlike AppCompat's ActionMenuView;
        // in this stub only h() sets it.
        return i(null);
    }
}
