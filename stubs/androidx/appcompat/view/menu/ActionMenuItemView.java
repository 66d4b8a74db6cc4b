// Stand-in for AppCompat's ActionMenuItemView (androidx.appcompat.view.menu): a button showing its item's title.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import app.menu.MenuItemImpl;
import app.menu.MenuItemView;
import app.ui.PopupCallback;

public class ActionMenuItemView extends TextView implements MenuItemView {
    private MenuItemImpl itemData;
    public ActionMenuView itemInvoker;
    public PopupCallback popupCallback;

    public ActionMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public MenuItemImpl getItemData() {
        return itemData;
    }

    @Override
    public void initialize(MenuItemImpl item) {
        // Only the title and enabled state are applied, whereas AppCompat's initialize also sets
        // icon, id and visibility.
        itemData = item;
        setText(item.getTitle());
        setEnabled(item.isEnabled());
    }

    public void setItemInvoker(ActionMenuView invoker) {
        itemInvoker = invoker;
    }

    public void setPopupCallback(PopupCallback callback) {
        popupCallback = callback;
    }
}
