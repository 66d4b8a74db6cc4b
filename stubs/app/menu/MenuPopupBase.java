// Stand-in for AppCompat's MenuPopup (androidx.appcompat.view.menu.MenuPopup): a framework ListPopupWindow listing the
// menu's visible items that are not action buttons, anchored on a view.
package app.menu;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;

public class MenuPopupBase {
    public final ListPopupWindow window;
    public boolean forceShowIcon;

    public MenuPopupBase(Context context, MenuBuilder menu, View anchor) {
        menu.ensureItemsUpdated();
        ArrayList<CharSequence> titles = new ArrayList<>();
        for (MenuItemImpl item : menu.nonActionItems) {
            titles.add(item.getTitle());
        }
        window = new ListPopupWindow(context);
        window.setAnchorView(anchor);
        // Rows show titles only and have no click listener, whereas AppCompat's popup shows icons
        // when forced and performs the clicked item.
        window.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
    }

    public void setForceShowIcon(boolean force) {
        forceShowIcon = force;
    }

    public void show() {
        window.show();
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }
}
