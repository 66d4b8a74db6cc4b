// Stand-in for AppCompat's ActionMenuPresenter.PopupPresenterCallback, which the presenter builds and keeps.
package app.observer;

import app.ui.ActionMenuPresenter;

public final class MenuDataObserver {
    public final ActionMenuPresenter presenter;

    public MenuDataObserver(ActionMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
