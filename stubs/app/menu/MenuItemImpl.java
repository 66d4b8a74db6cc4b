// Stand-in for AppCompat's MenuItemImpl (androidx.appcompat.view.menu.MenuItemImpl): a framework menu item with the
// fields the presenter reads. showAsAction bits: 1 if room, 2 always, 8 collapse action view; hidden = action view expanded.
package app.menu;

import android.content.Context;
import android.view.View;

import com.android.internal.view.menu.ActionMenuItem;

public class MenuItemImpl extends ActionMenuItem {
    public final int groupId;
    public int showAsAction;
    public View actionView;
    public boolean hidden;
    private boolean actionButton;

    public MenuItemImpl(Context context, int groupId, int id, CharSequence title, int showAsAction) {
        super(context, groupId, id, 0, 0, title);
        this.groupId = groupId;
        this.showAsAction = showAsAction;
    }

    public boolean hasCollapsibleActionView() {
        return (showAsAction & 8) != 0 && actionView != null;
    }

    public boolean isActionButton() {
        return actionButton;
    }

    public void setIsActionButton(boolean isActionButton) {
        actionButton = isActionButton;
    }
}
