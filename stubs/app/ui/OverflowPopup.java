// Stand-in for AppCompat's ActionMenuPresenter.OverflowPopup / ActionButtonSubmenu (inner classes in AppCompat).
package app.ui;

import android.content.Context;
import android.view.View;

import app.menu.MenuBuilder;
import app.menu.MenuPopupHelper;

public final class OverflowPopup extends MenuPopupHelper {
    public OverflowPopup(ActionMenuPresenter presenter, Context context, MenuBuilder menu, View anchorView) {
        super(context, menu, anchorView);
    }
}
