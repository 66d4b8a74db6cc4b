// Stand-in for AppCompat's ActionMenuPresenter.ActionMenuPopupCallback (an inner class in AppCompat).
package app.ui;

public final class PopupCallback {
    public final ActionMenuPresenter presenter;

    public PopupCallback(ActionMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
