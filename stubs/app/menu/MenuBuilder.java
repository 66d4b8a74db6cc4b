// Stand-in for AppCompat's MenuBuilder (androidx.appcompat.view.menu.MenuBuilder): the items in menu order and the
// visible items not flagged as action buttons.
package app.menu;

import android.view.MenuItem;

import java.util.ArrayList;

public class MenuBuilder {
    public final ArrayList<MenuItemImpl> items = new ArrayList<>();
    public ArrayList<MenuItemImpl> nonActionItems = new ArrayList<>();

    /**
     * This list is rebuilt on each call, without AppCompat's stale-flag cache.
     */
    public ArrayList<MenuItemImpl> getVisibleItems() {
        ArrayList<MenuItemImpl> visible = new ArrayList<>();
        for (MenuItemImpl item : items) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }

    /**
     * No presenter is asked to flag action buttons here; the flags already set are only read.
     */
    public void ensureItemsUpdated() {
        ArrayList<MenuItemImpl> rest = new ArrayList<>();
        for (MenuItemImpl item : getVisibleItems()) {
            if (!item.isActionButton()) {
                rest.add(item);
            }
        }
        nonActionItems = rest;
    }

    public MenuItem getItem(int index) {
        return items.get(index);
    }

    public boolean hasVisibleItems() {
        return !getVisibleItems().isEmpty();
    }
}
