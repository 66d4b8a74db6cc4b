// Stand-in for AppCompat's ActionMenuPresenter.OpenOverflowRunnable (an R8-merged lambda class, hence the kind):
// shows the popup when the menu view is in a window, and clears the presenter's pending open.
package app.task;

import app.ui.ActionMenuPresenter;
import app.ui.OverflowPopup;

public final class OpenOverflowRunnable implements Runnable {
    public final int kind;
    public final ActionMenuPresenter presenter;
    public final OverflowPopup popup;

    public OpenOverflowRunnable(int kind, ActionMenuPresenter presenter, OverflowPopup popup, boolean unused) {
        this.kind = kind;
        this.presenter = presenter;
        this.popup = popup;
    }

    @Override
    public void run() {
        if (presenter.menuView != null && presenter.menuView.getWindowToken() != null && popup.anchorView != null) {
            if (!popup.isShowing()) {
                popup.showPopup(0, 0, false, false);
            }
            presenter.overflowPopup = popup;
        }
        presenter.pendingOpenRunnable = null;
    }
}
