// Stand-in for AppCompat's SubMenuBuilder (androidx.appcompat.view.menu.SubMenuBuilder): a menu under an item of its parent.
package app.menu;

public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItemImpl item;

    public SubMenuBuilder(MenuBuilder parentMenu, MenuItemImpl item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
