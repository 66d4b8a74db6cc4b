// Stand-in for AppCompat's MenuView.ItemView (androidx.appcompat.view.menu.MenuView.ItemView).
package app.menu;

public interface MenuItemView {
    MenuItemImpl getItemData();

    void initialize(MenuItemImpl item);
}
