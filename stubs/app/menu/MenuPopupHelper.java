// Stand-in for AppCompat's MenuPopupHelper (androidx.appcompat.view.menu.MenuPopupHelper): builds and shows a menu popup
// on its anchor.
package app.menu;

import android.content.Context;
import android.view.View;

public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;
    public View anchorView;
    public boolean forceShowIcon;
    public MenuPopupBase popup;

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /**
     * Offsets and showTitle are ignored, unlike AppCompat, which places and titles the popup with
     * them.
     */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        if (popup == null) {
            popup = new MenuPopupBase(context, menu, anchorView);
        }
        popup.setForceShowIcon(forceShowIcon);
        popup.show();
    }
}
