// Stand-in for AppCompat's ActionMenuPresenter.OverflowMenuButton (an inner class in AppCompat): a click opens the overflow.
package app.ui;

import android.content.Context;
import android.widget.ImageView;

public final class OverflowMenuButton extends ImageView {
    private final ActionMenuPresenter presenter;

    public OverflowMenuButton(ActionMenuPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        presenter.showOverflowMenu();
        return true;
    }
}
