/*
 * Captures an error title, message and two button flags at construction, and when run it hides the
 * reader's loading view and fills the activity's error layout with them.
 */
package app.listener2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.frame.reader.ui.ActivityNetReader;

public final class ErrorViewRunnable implements Runnable {
    public final ActivityNetReader activity;
    public final String errorTitle;
    public final String errorContent;
    public final boolean showRefresh;
    public final boolean showChangeSource;

    @Override
    public final void run() {
        ActivityNetReader act = this.activity;
        String title = this.errorTitle;
        String contentStr = this.errorContent;
        boolean refresh = this.showRefresh;
        boolean show = this.showChangeSource;
        // Title and content must be non-null; a null one throws before any view is changed.
        Intrinsics.checkNotNullParameter(act, "this$0");
        Intrinsics.checkNotNullParameter(title, "$errorTitle");
        Intrinsics.checkNotNullParameter(contentStr, "$errorContent");
        act.hideLoading();
        act.getErrorBinding().tvErrorTitle.setText(title);
        act.getErrorBinding().tvErrorContent.setText(contentStr);
        View refreshTextView = act.getErrorBinding().tvErrorRetry;
        Intrinsics.checkNotNullExpressionValue(refreshTextView, "errorBinding.tvErrorRetry");
        // GONE, not INVISIBLE, so a hidden retry or change-source button takes no space in the
        // layout.
        refreshTextView.setVisibility(refresh ? View.VISIBLE : View.GONE);
        View sourceTextView = act.getErrorBinding().tvErrorChangeSource;
        Intrinsics.checkNotNullExpressionValue(sourceTextView, "errorBinding.tvErrorChangeSource");
        sourceTextView.setVisibility(show ? View.VISIBLE : View.GONE);
        View errorLayout = act.getErrorBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorBinding.root");
        // The error root is made visible only after its texts and buttons are set.
        errorLayout.setVisibility(View.VISIBLE);
        act.isMenuVisible();
    }

    public ErrorViewRunnable(ActivityNetReader activityNetReader, String errorTitle, String errorContent, boolean showRefresh, boolean showChangeSource) {
        this.activity = activityNetReader;
        this.errorTitle = errorTitle;
        this.errorContent = errorContent;
        this.showRefresh = showRefresh;
        this.showChangeSource = showChangeSource;
    }
}
