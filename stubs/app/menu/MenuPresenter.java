// Stand-in for AppCompat's MenuPresenter (androidx.appcompat.view.menu.MenuPresenter), reshaped as the app calls it.
package app.menu;

import android.content.Context;

public interface MenuPresenter {
    void initForMenu(Context context, MenuBuilder menu);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    boolean flagActionItems();

    /**
     * Takes no cleared flag, unlike AppCompat's updateMenuView(boolean).
     */
    void updateMenuView();

    boolean expandItemActionView(MenuItemImpl item);

    boolean collapseItemActionView(MenuItemImpl item);

    void setCallback(MenuPresenterCallback callback);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
