// Stand-in for AppCompat's MenuPresenter.Callback (androidx.appcompat.view.menu.MenuPresenter.Callback).
package app.menu;

public interface MenuPresenterCallback {
    boolean onOpenSubMenu(MenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
