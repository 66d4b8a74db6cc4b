/*
 * Checks, on a fixed 411 × 731 dp screen, how ActionMenuPresenter picks action buttons, builds the
 * button row with an overflow button, shows and hides the overflow popup, and passes a menu close
 * to its callback. The steps share one presenter and menu, so each relies on the state the step
 * before left.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import app.menu.MenuBuilder;
import app.menu.MenuItemImpl;
import app.menu.MenuPresenterCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class ActionMenuPresenterTest {
    @Test
    public void flagsItemsBuildsButtonsAndOpensOverflow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MenuBuilder menu = new MenuBuilder();
        String[] titles = {"Always", "Room1", "Room2", "Never"};
        // Show flags 2, 1, 1 and 0 give one always item, two if-room items and one never item.
        int[] show = {2, 1, 1, 0};
        for (int i = 0; i < 4; i++) {
            menu.items.add(new MenuItemImpl(activity, 0, i, titles[i], show[i]));
        }
        ActionMenuPresenter presenter = new ActionMenuPresenter(activity);
        presenter.menuView = new ActionMenuView(activity);
        activity.setContentView(presenter.menuView);
        presenter.initForMenu(activity, menu);
        // The screen qualifiers fix the size, and under them the presenter is expected to allow
        // three action slots.
        assertEquals(3, presenter.maxActionItems);

        assertTrue(presenter.flagActionItems());
        // 3 slots, one kept for the overflow button: the always item and the first if-room item.
        boolean[] expected = {true, true, false, false};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], expected[i], menu.items.get(i).isActionButton());
        }

        presenter.updateMenuView();
        ActionMenuView view = presenter.menuView;
        assertEquals(3, view.getChildCount());
        assertEquals("Always", ((TextView) view.getChildAt(0)).getText().toString());
        assertEquals("Room1", ((TextView) view.getChildAt(1)).getText().toString());
        assertSame(presenter.overflowButton, view.getChildAt(2));
        assertTrue(view.overflowReserved);

        assertTrue(presenter.showOverflowMenu());
        // Idling the main looper lets any posted show step run before the popup is checked.
        shadowOf(Looper.getMainLooper()).idle();
        OverflowPopup popup = presenter.overflowPopup;
        assertTrue(popup.isShowing());
        // The overflow list holds the two items that did not become buttons, Room2 first.
        assertEquals(2, popup.popup.window.getListView().getAdapter().getCount());
        assertEquals("Room2", popup.popup.window.getListView().getAdapter().getItem(0).toString());

        assertTrue(presenter.hideOverflowMenu());
        assertFalse(popup.isShowing());

        // A one-element array lets the anonymous callback record the closed menu, since it can
        // capture only effectively final locals.
        MenuBuilder[] closed = {null};
        presenter.setCallback(new MenuPresenterCallback() {
            @Override
            public boolean onOpenSubMenu(MenuBuilder subMenu) {
                return false;
            }

            @Override
            public void onCloseMenu(MenuBuilder closedMenu, boolean allMenusAreClosing) {
                closed[0] = closedMenu;
            }
        });
        presenter.onCloseMenu(menu, true);
        assertSame(menu, closed[0]);
    }
}
