/*
 * Runnable that switches a web reader screen from loading to its error view, setting the error
 * title and showing the retry control only when asked.
 */
package app.listener2;

import android.view.View;

import com.frame.reader.ui.ActivityWebReader;

public final class WebReaderErrorUpdater implements Runnable {
    public final ActivityWebReader reader;
    public final String errorTitle;
    public final boolean showRefresh;

    public WebReaderErrorUpdater(ActivityWebReader reader, String errorTitle, boolean showRefresh) {
        this.reader = reader;
        this.errorTitle = errorTitle;
        this.showRefresh = showRefresh;
    }

    @Override
    public final void run() {
        this.reader.hideLoading();
        this.reader.getErrorBinding().tvErrorTitle.setText(this.errorTitle);
        View refreshView = this.reader.getErrorBinding().tvErrorRetry;
        // GONE rather than INVISIBLE, so a hidden retry control takes no layout space. Because
        // this touches views, run it on the main thread.
        refreshView.setVisibility(this.showRefresh ? View.VISIBLE : View.GONE);
        View rootView = this.reader.getErrorBinding().getRoot();
        rootView.setVisibility(View.VISIBLE);
        this.reader.isMenuVisible();
    }
}
