/*
 * Shows the host fragment's tag popup on each click; the popup is read through tagPopup.getValue()
 * and cast to BasePopupView before show is called.
 */
package app.bookstore.host;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public final class OpenPopupClickListener implements View.OnClickListener {
    public final BookStoreFragment host;

    @Override
    public final void onClick(View view) {
        ((BasePopupView) this.host.tagPopup.getValue()).show();
    }

    public OpenPopupClickListener(BookStoreFragment bookStoreFragment) {
        this.host = bookStoreFragment;
    }
}
