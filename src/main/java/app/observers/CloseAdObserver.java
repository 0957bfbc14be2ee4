/*
 * Keeps the reader menu's close-ad button in step with the reader_bottom ad switch. The switch is
 * checked again each time an Integer update arrives, and the button is shown or hidden to match.
 */
package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ad.AdManager;
import app.util.Checks;

public final class CloseAdObserver implements Observer {
    public final ReaderMenuController controller;

    public CloseAdObserver(ReaderMenuController readerMenuController) {
        this.controller = readerMenuController;
    }

    @Override
    public final void onChanged(Object obj) {
        ReaderMenuController readerMenuController = this.controller;
        Integer num = (Integer) obj;
        Checks.checkParameter(readerMenuController, "this$0");
        View view = readerMenuController.viewBinding.closeAd;
        Checks.checkValue(view, "viewBinding.closeAd");
        // VISIBLE (0) when an ad should show for that placement, GONE (8) otherwise.
        view.setVisibility(AdManager.instance.shouldShowAd("reader_bottom") ? 0 : 8);
    }
}
