/*
 * Shows the web reader's error screen when run, typically after being posted to a view. The
 * activity, title and refresh flag are captured at construction. run() cancels the load, fills in
 * and reveals the error view, and finally hides the loading indicator.
 */
package app.observers;

import android.view.View;

import com.frame.reader.ui.ActivityWebReader;

import app.util.Checks;

public final class ShowErrorRunnable implements Runnable {
    public final ActivityWebReader activity;
    public final String errorTitle;
    public final boolean showRefresh;

    public ShowErrorRunnable(ActivityWebReader activityWebReader, String str, boolean showRefresh) {
        this.activity = activityWebReader;
        this.errorTitle = str;
        this.showRefresh = showRefresh;
    }

    @Override
    public final void run() {
        ActivityWebReader activityWebReader = this.activity;
        String str = this.errorTitle;
        boolean refreshVisible = this.showRefresh;
        int defaultIndex = ActivityWebReader.DEFAULT_INDEX;
        Checks.checkParameter(activityWebReader, "this$0");
        Checks.checkParameter(str, "$errorTitle");
        // Order matters here: the load is cancelled first, then the error view is filled and made
        // visible, and hideLoading runs last.
        activityWebReader.getReaderController().cancelLoad();
        activityWebReader.getErrorBinding().tvErrorTitle.setText(str);
        View refreshView = activityWebReader.getErrorBinding().tvErrorRefresh;
        Checks.checkValue(refreshView, "errorBinding.tvErrorRefresh");
        // The refresh action is VISIBLE (0) only when showRefresh was true at construction, and
        // GONE (8) otherwise.
        refreshView.setVisibility(refreshVisible ? 0 : 8);
        View rootView = activityWebReader.getErrorBinding().root;
        Checks.checkValue(rootView, "errorBinding.root");
        rootView.setVisibility(0);
        activityWebReader.hideLoading();
    }
}
