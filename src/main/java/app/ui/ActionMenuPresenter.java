/*
 * Chooses which items of a menu appear as action buttons in an ActionMenuView and which fall into
 * an overflow popup, builds the button views, and opens submenu and overflow popups. initForMenu
 * must run first, because it stores the menu and derives the slot count and pixel budget.
 * flagActionItems spends that count and budget to mark items as action buttons. updateMenuView
 * then makes menuView's children match those marks and adds or removes the overflow button.
 * showOverflowMenu, hideOverflowMenu and onCloseMenu share the pending open runnable and the two
 * popup fields, so popups are opened and cancelled through them.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

import app.menu.MenuBuilder;
import app.menu.MenuItemImpl;
import app.menu.MenuItemView;
import app.menu.MenuPopupBase;
import app.menu.MenuPopupHelper;
import app.menu.MenuPresenter;
import app.menu.MenuPresenterCallback;
import app.menu.SubMenuBuilder;
import app.observer.MenuDataObserver;
import app.task.OpenOverflowRunnable;

public final class ActionMenuPresenter implements MenuPresenter {
    public final Context appContext;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public Context context;
    public MenuBuilder menuBuilder;
    public Drawable overflowIcon;
    public OverflowMenuButton overflowButton;
    /**
     * Set when an overflow icon arrives before the button exists; initForMenu applies overflowIcon
     * to the new button and then clears both fields.
     */
    public boolean hasPendingOverflowIcon;
    public boolean reserveOverflow;
    /**
     * Marks reserveOverflow as chosen by the caller, so initForMenu keeps that choice instead of
     * defaulting it to true.
     */
    public boolean reserveOverflowSet;
    /**
     * Action button slots derived from the screen size class, from 2 to 5; flagActionItems may
     * take one away for the overflow button.
     */
    public int maxActionItems;
    public int halfScreenWidth;
    /**
     * Pixel budget for action buttons: half the display width, less the overflow button's measured
     * width when overflow is reserved.
     */
    public int availableWidth;
    /**
     * When true, any hidden visible item makes flagActionItems drop the slot count to zero, so
     * only always-shown items become buttons.
     */
    public boolean strictWidthLimit;
    public final MenuDataObserver actionMenuObserver;
    /**
     * flagActionItems keys this by item groupId and records whether a group currently has action
     * buttons; it is cleared at the start of each pass.
     */
    public final SparseBooleanArray openSubMenuIds;
    /**
     * Popup for a submenu opened from an action button, anchored on that button's view;
     * onCloseMenu dismisses it.
     */
    public OverflowPopup actionPopup;
    public ActionMenuView menuView;
    public PopupCallback overflowCallback;
    public MenuPresenterCallback callback;
    /**
     * Non-null once showOverflowMenu posts an open; while it is set, showOverflowMenu refuses a
     * second open and hideOverflowMenu cancels the posted one.
     */
    public OpenOverflowRunnable pendingOpenRunnable;
    /**
     * A showing popup here blocks showOverflowMenu, and hideOverflowMenu dismisses it.
     */
    public OverflowPopup overflowPopup;

    public ActionMenuPresenter(Context context) {
        // The overflow button is always built from this context, not from the one later passed to
        // initForMenu.
        this.appContext = context;
        this.inflater = LayoutInflater.from(context);
        // Layout resource of the action item views
        this.itemLayoutRes = 2131361794;
        this.openSubMenuIds = new SparseBooleanArray();
        this.actionMenuObserver = new MenuDataObserver(this);
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        this.context = context;
        LayoutInflater.from(this.context);
        this.menuBuilder = menuBuilder;
        Resources resources = context.getResources();
        if (!this.reserveOverflowSet) {
            this.reserveOverflow = true;
        }
        // Two slots is the default for the smallest size class, kept when the width is under
        // 360dp.
        int maxItems = 2;
        this.halfScreenWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        Configuration configuration = context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        int smallestWidthDp = configuration.smallestScreenWidthDp;
        // The number of action items grows with the screen size class
        if (smallestWidthDp <= 600 && widthDp <= 600
                && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) {
            // A 411x731dp phone passes the outer test (smallest width 411, width 411) and this
            // one, and at 360dp or wider it gets 3 slots. A 320dp screen keeps 2. A screen 540dp
            // wide fails this test and gets 4, and a tablet with a 720dp smallest width gets 5.
            if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480)
                    && (widthDp <= 480 || heightDp <= 640)) {
                if (widthDp >= 360) {
                    maxItems = 3;
                }
            } else {
                maxItems = 4;
            }
        } else {
            maxItems = 5;
        }
        this.maxActionItems = maxItems;
        int width = this.halfScreenWidth;
        if (this.reserveOverflow) {
            if (this.overflowButton == null) {
                OverflowMenuButton button;
                Context context2 = this.appContext;
                this.overflowButton = button = new OverflowMenuButton(this, context2);
                if (this.hasPendingOverflowIcon) {
                    button.setImageDrawable(this.overflowIcon);
                    this.overflowIcon = null;
                    this.hasPendingOverflowIcon = false;
                }
                // Mode bits 0 are MeasureSpec.UNSPECIFIED, so the button reports its natural width
                // with no limit.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                this.overflowButton.measure(makeMeasureSpec, makeMeasureSpec);
            }
            // A 1080px display gives 540px, and a 126px button leaves an availableWidth of 414px;
            // the button is measured only when created.
            width -= this.overflowButton.getMeasuredWidth();
        } else {
            // Without a reserved overflow the button is dropped, and updateMenuView builds a new
            // one if it later needs one.
            this.overflowButton = null;
        }
        this.availableWidth = width;
        float density = resources.getDisplayMetrics().density;
    }

    /**
     * Opens a submenu as a popup anchored to the action button of its top-level ancestor. It
     * returns false and opens nothing when the submenu has no visible items or that ancestor has
     * no button in menuView.
     */
    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        // Climbs parent links to the submenu whose parent is the root menu, since only top-level
        // items own views in menuView; a nested submenu is anchored to its outermost ancestor's
        // button.
        SubMenuBuilder topSubMenu = subMenuBuilder;
        while (topSubMenu.parentMenu != this.menuBuilder) {
            topSubMenu = (SubMenuBuilder) topSubMenu.parentMenu;
        }
        ViewGroup viewGroup = this.menuView;
        View view = null;
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            int i = 0;
            while (true) {
                if (i >= childCount) {
                    break;
                }
                View childAt = viewGroup.getChildAt(i);
                // A child matches only when it is a MenuItemView bound to the ancestor's item, so
                // other children such as the overflow button are skipped.
                if (!(childAt instanceof MenuItemView) || ((MenuItemView) childAt).getItemData() != topSubMenu.item) {
                    i++;
                } else {
                    view = childAt;
                    break;
                }
            }
        }
        if (view == null) {
            return false;
        }
        // Icons are forced on for the whole popup as soon as one visible item has an icon;
        // invisible items with icons do not count.
        int size = subMenuBuilder.items.size();
        boolean hasIcon = false;
        int index = 0;
        while (true) {
            if (index < size) {
                MenuItem item = subMenuBuilder.getItem(index);
                if (item.isVisible() && item.getIcon() != null) {
                    hasIcon = true;
                    break;
                }
                index++;
            } else {
                break;
            }
        }
        // Kept in actionPopup so that onCloseMenu can dismiss it later.
        OverflowPopup subMenuPopup = new OverflowPopup(this, this.context, subMenuBuilder, view);
        this.actionPopup = subMenuPopup;
        subMenuPopup.forceShowIcon = hasIcon;
        MenuPopupBase menuPopup = subMenuPopup.popup;
        if (menuPopup != null) {
            menuPopup.setForceShowIcon(hasIcon);
        }
        if (!this.actionPopup.isShowing()) {
            if (this.actionPopup.anchorView == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            this.actionPopup.showPopup(0, 0, false, false);
        }
        // The callback hears of the submenu only after the popup has been shown.
        MenuPresenterCallback menuPresenterCallback = this.callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    /**
     * Posts an open of the overflow popup for the non-action items and returns true. It returns
     * false when overflow is not reserved, a popup is already showing, the menu or view is
     * missing, an open is pending, or there are no non-action items.
     */
    public final boolean showOverflowMenu() {
        if (this.reserveOverflow) {
            OverflowPopup popup = this.overflowPopup;
            if (!((popup == null || !popup.isShowing()) && this.menuBuilder != null && this.menuView != null && this.pendingOpenRunnable == null)) {
                return false;
            }
            // Refreshes the split so that nonActionItems reflects the latest flags before deciding
            // whether anything is left to show.
            this.menuBuilder.ensureItemsUpdated();
            if (!this.menuBuilder.nonActionItems.isEmpty()) {
                OverflowPopup newPopup = new OverflowPopup(this, this.context, this.menuBuilder, this.overflowButton);
                OpenOverflowRunnable openOverflowRunnable = new OpenOverflowRunnable(6, this, newPopup, false);
                this.pendingOpenRunnable = openOverflowRunnable;
                // The open runs later from the view's message queue, and the stored runnable lets
                // hideOverflowMenu cancel it before it runs.
                this.menuView.post(openOverflowRunnable);
                MenuPresenterCallback menuPresenterCallback = this.callback;
                if (menuPresenterCallback != null) {
                    // The callback receives null, standing for the overflow menu rather than a
                    // named submenu.
                    menuPresenterCallback.onOpenSubMenu(null);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the view for one action item: the item's own action view if it has one that is not
     * collapsible, otherwise a MenuItemView. It reuses the given view when that view already is a
     * MenuItemView and inflates a new one otherwise. updateMenuView passes the current child for
     * reuse; flagActionItems passes null and only measures the result.
     */
    public final View getItemView(MenuItemImpl menuItemImpl, View view, ActionMenuView actionMenuView) {
        View itemView = menuItemImpl.actionView;
        if (itemView == null || menuItemImpl.hasCollapsibleActionView()) {
            MenuItemView menuItemView;
            if (view instanceof MenuItemView) {
                menuItemView = (MenuItemView) view;
            } else {
                menuItemView = (MenuItemView) this.inflater.inflate(this.itemLayoutRes, actionMenuView, false);
            }
            menuItemView.initialize(menuItemImpl);
            ((ActionMenuItemView) menuItemView).setItemInvoker(this.menuView);
            // One PopupCallback is created lazily and shared by every item view.
            if (this.overflowCallback == null) {
                this.overflowCallback = new PopupCallback(this);
            }
            ((ActionMenuItemView) menuItemView).setPopupCallback(this.overflowCallback);
            itemView = (View) menuItemView;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so a hidden item takes no space.
        itemView.setVisibility(menuItemImpl.hidden ? 8 : 0);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Params of another type are replaced by ActionMenuView.i applied to the current ones;
        // matching params are kept.
        if (!(layoutParams instanceof ActionMenuLayoutParams)) {
            itemView.setLayoutParams(ActionMenuView.i(layoutParams));
        }
        return itemView;
    }

    /**
     * Marks each visible item as an action button or not, and always returns true. A first pass
     * counts the slots asked for. A second pass spends slots and pixel width in menu order, so
     * earlier items win; always-shown items are never refused, even when they push the width below
     * zero.
     */
    @Override
    public final boolean flagActionItems() {
        ArrayList<MenuItemImpl> items;
        int itemCount;
        MenuBuilder menuBuilder = this.menuBuilder;
        if (menuBuilder != null) {
            items = menuBuilder.getVisibleItems();
            itemCount = items.size();
        } else {
            items = null;
            itemCount = 0;
        }
        int maxItems = this.maxActionItems;
        int widthLimit = this.availableWidth;
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ActionMenuView actionMenuView = this.menuView;
        boolean hasOverflow = false;
        boolean isAction = false;
        int requestedCount = 0;
        int requiredCount = 0;
        // showAsAction bit 2: always shown, bit 1: shown if there is room
        for (int i = 0; i < itemCount; i++) {
            MenuItemImpl menuItemImpl = items.get(i);
            int showAsAction = menuItemImpl.showAsAction;
            // Bit 2 wins over bit 1 when both are set, and an item with neither bit forces an
            // overflow button.
            if ((showAsAction & 2) == 2) {
                requiredCount++;
            } else if ((showAsAction & 1) == 1) {
                requestedCount++;
            } else {
                hasOverflow = true;
            }
            if (this.strictWidthLimit && menuItemImpl.hidden) {
                maxItems = 0;
            }
        }
        // One slot goes to the overflow button when some items can only overflow or the requests
        // exceed the slots. With 3 slots, one always item and three if-room items, 1+3>3 leaves 2
        // slots and a remaining count of 1.
        if (this.reserveOverflow && (hasOverflow || requestedCount + requiredCount > maxItems)) {
            maxItems--;
        }
        // Slots left for if-room items. It goes negative when always items exceed maxItems, and
        // then only members of an already shown group can still get in.
        int remaining = maxItems - requiredCount;
        this.openSubMenuIds.clear();
        int firstWidth = 0;
        int index = 0;
        while (index < itemCount) {
            MenuItemImpl item = items.get(index);
            int showAsAction = item.showAsAction;
            boolean always;
            if ((showAsAction & 2) == 2) {
                always = true;
            } else {
                always = false;
            }
            int groupId = item.groupId;
            if (always) {
                View itemView = getItemView(item, null, actionMenuView);
                itemView.measure(makeMeasureSpec, makeMeasureSpec);
                int measuredWidth = itemView.getMeasuredWidth();
                widthLimit -= measuredWidth;
                if (firstWidth == 0) {
                    firstWidth = measuredWidth;
                }
                if (groupId != 0) {
                    this.openSubMenuIds.put(groupId, true);
                }
                item.setIsActionButton(true);
            } else {
                if ((showAsAction & 1) == 1) {
                    boolean groupShown = this.openSubMenuIds.get(groupId);
                    // An if-room item is tried when a slot is left or its group is already shown,
                    // and only while some width remains.
                    if ((remaining > 0 || groupShown) && widthLimit > 0) {
                        isAction = true;
                    } else {
                        isAction = false;
                    }
                    if (isAction) {
                        View itemView2 = getItemView(item, null, actionMenuView);
                        itemView2.measure(makeMeasureSpec, makeMeasureSpec);
                        int measuredWidth2 = itemView2.getMeasuredWidth();
                        widthLimit -= measuredWidth2;
                        if (firstWidth == 0) {
                            firstWidth = measuredWidth2;
                        }
                        // The item is kept if it overshoots by less than the first measured
                        // button's width. With 100px left, a 150px item leaves -50, and a first
                        // width of 120 gives 70 > 0, so the item still fits.
                        boolean fits = widthLimit + firstWidth > 0 && isAction;
                        isAction = fits;
                    }
                    if (isAction && groupId != 0) {
                        this.openSubMenuIds.put(groupId, true);
                    } else if (groupShown) {
                        this.openSubMenuIds.put(groupId, false);
                        for (int j = 0; j < index; j++) {
                            MenuItemImpl earlierItem = items.get(j);
                            if (earlierItem.groupId == groupId) {
                                if (earlierItem.isActionButton()) {
                                    remaining++;
                                }
                                earlierItem.setIsActionButton(false);
                            }
                        }
                    }
                    if (isAction) {
                        remaining--;
                    }
                    item.setIsActionButton(isAction);
                } else {
                    // Items with neither bit always go to overflow.
                    item.setIsActionButton(false);
                }
            }
            index++;
        }
        return true;
    }

    /**
     * Makes menuView's children, in order, the views of the items now flagged as action buttons,
     * then adds or removes the overflow button. Children are matched by position, so a child
     * already at the right slot is rebound rather than rebuilt.
     */
    @Override
    public final void updateMenuView() {
        boolean showOverflow = false;
        ActionMenuView actionMenuView = this.menuView;
        ArrayList<MenuItemImpl> arrayList = null;
        if (actionMenuView != null) {
            int childIndex = 0;
            if (this.menuBuilder != null) {
                this.menuBuilder.ensureItemsUpdated();
                ArrayList<MenuItemImpl> visibleItems = this.menuBuilder.getVisibleItems();
                int visibleCount = visibleItems.size();
                int position = 0;
                for (int i = 0; i < visibleCount; i++) {
                    MenuItemImpl menuItemImpl = visibleItems.get(i);
                    if (menuItemImpl.isActionButton()) {
                        View childAt = actionMenuView.getChildAt(position);
                        MenuItemImpl itemData = childAt instanceof MenuItemView ? ((MenuItemView) childAt).getItemData() : null;
                        View itemView = getItemView(menuItemImpl, childAt, actionMenuView);
                        // When the slot held a different item's view, pressed state and drawable
                        // transitions are reset so that the rebound view shows none of the old
                        // item's state.
                        if (menuItemImpl != itemData) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        // A new view, or one taken from elsewhere, is detached from its parent
                        // first, because addView refuses a child that already has one.
                        if (itemView != childAt) {
                            ViewGroup parent = (ViewGroup) itemView.getParent();
                            if (parent != null) {
                                parent.removeView(itemView);
                            }
                            this.menuView.addView(itemView, position);
                        }
                        position++;
                    }
                }
                childIndex = position;
            }
            // Children past the last action button are removed, except the overflow button, which
            // is stepped over.
            while (childIndex < actionMenuView.getChildCount()) {
                View childAt2 = actionMenuView.getChildAt(childIndex);
                if (childAt2 == this.overflowButton) {
                    childIndex++;
                } else {
                    actionMenuView.removeViewAt(childIndex);
                }
            }
        }
        this.menuView.requestLayout();
        if (this.menuBuilder != null) {
            this.menuBuilder.ensureItemsUpdated();
        }
        MenuBuilder menuBuilder = this.menuBuilder;
        if (menuBuilder != null) {
            menuBuilder.ensureItemsUpdated();
            arrayList = menuBuilder.nonActionItems;
        }
        // Overflow shows with two or more non-action items, or with a single one that is not
        // hidden; an empty list shows no button.
        if (this.reserveOverflow && arrayList != null) {
            int size = arrayList.size();
            if (size == 1) {
                showOverflow = !arrayList.get(0).hidden;
            } else if (size > 0) {
                showOverflow = true;
            }
        }
        if (showOverflow) {
            if (this.overflowButton == null) {
                this.overflowButton = new OverflowMenuButton(this, this.appContext);
            }
            ViewGroup parent = (ViewGroup) this.overflowButton.getParent();
            // The button is moved only when it is not already a child of menuView, so repeated
            // updates don't re-add it.
            if (parent != this.menuView) {
                if (parent != null) {
                    parent.removeView(this.overflowButton);
                }
                ViewGroup targetView = this.menuView;
                OverflowMenuButton button = this.overflowButton;
                // The layout params come from ActionMenuView.h and are marked expanded before the
                // button is added.
                ActionMenuLayoutParams layoutParams = ActionMenuView.h();
                layoutParams.expanded = true;
                targetView.addView(button, layoutParams);
            }
        } else {
            View button = this.overflowButton;
            if (button != null) {
                ViewParent parent = button.getParent();
                ViewGroup targetView = this.menuView;
                // The button is removed only from menuView; if another parent holds it, it stays
                // there.
                if (parent == targetView) {
                    targetView.removeView(this.overflowButton);
                }
            }
        }
        this.menuView.setOverflowReserved(this.reserveOverflow);
    }

    /**
     * Cancels a pending open first and returns true. Otherwise it returns true whenever an
     * overflow popup exists, dismissing it if it is showing, and false when there is neither.
     */
    public final boolean hideOverflowMenu() {
        if (this.pendingOpenRunnable != null && this.menuView != null) {
            this.menuView.removeCallbacks(this.pendingOpenRunnable);
            this.pendingOpenRunnable = null;
            return true;
        }
        OverflowPopup overflow = this.overflowPopup;
        if (overflow != null) {
            if (overflow.isShowing()) {
                overflow.popup.dismiss();
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * This presenter never handles action view expansion or collapse.
     */
    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final void setCallback(MenuPresenterCallback menuPresenterCallback) {
        this.callback = menuPresenterCallback;
    }

    /**
     * Closing the menu dismisses both the overflow popup and the submenu popup before the callback
     * is told.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
        hideOverflowMenu();
        MenuPopupHelper popupHelper = this.actionPopup;
        if (popupHelper != null && popupHelper.isShowing()) {
            popupHelper.popup.dismiss();
        }
        MenuPresenterCallback menuPresenterCallback = this.callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menuBuilder, closeAll);
        }
    }
}
