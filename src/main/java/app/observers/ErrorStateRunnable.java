/*
 * Switches an ActivityNetReader to its error view with the given title, body and button
 * visibility. All five values are captured at construction and applied together when run is
 * called. run releases the activity's ad manager, fills both error texts, shows or hides the
 * refresh and change-source buttons, makes the error root visible and then hides the loading view.
 */
package app.observers;

import android.view.View;

import com.frame.reader.ui.ActivityNetReader;

import shared.NullChecks;

public final class ErrorStateRunnable implements Runnable {
    public final ActivityNetReader activity;
    public final boolean changeSourceVisible;
    public final String errorContent;
    public final String errorTitle;
    public final boolean refreshVisible;

    public ErrorStateRunnable(ActivityNetReader activity, String errorTitle, String errorContent, boolean refreshVisible, boolean changeSourceVisible) {
        this.activity = activity;
        this.errorTitle = errorTitle;
        this.errorContent = errorContent;
        this.refreshVisible = refreshVisible;
        this.changeSourceVisible = changeSourceVisible;
    }

    @Override
    public final void run() {
        ActivityNetReader activityNetReader = this.activity;
        String errorTitle = this.errorTitle;
        String errorContent = this.errorContent;
        boolean refreshVisible = this.refreshVisible;
        boolean changeSourceVisible = this.changeSourceVisible;
        int readerMarker = ActivityNetReader.INIT_MARKER;
        // Only the activity and the two strings are checked. A null string fails here, before the
        // ad manager is released or any view is changed.
        NullChecks.checkNotNullParameter(activityNetReader, "this$0");
        NullChecks.checkNotNullParameter(errorTitle, "$errorTitle");
        NullChecks.checkNotNullParameter(errorContent, "$errorContent");
        // The release comes before every binding lookup, so it has already happened if a later
        // lookup fails.
        activityNetReader.getAdManager().release();
        activityNetReader.getErrorBinding().tvErrorTitle.setText(errorTitle);
        activityNetReader.getErrorBinding().tvErrorContent.setText(errorContent);
        View textView = activityNetReader.getErrorBinding().tvErrorRefresh;
        NullChecks.checkNotNullExpressionValue(textView, "errorBinding.tvErrorRefresh");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden button also gives up its
        // space in the layout; the same holds for change source below.
        textView.setVisibility(refreshVisible ? 0 : 8);
        View textView2 = activityNetReader.getErrorBinding().tvErrorChangeSource;
        NullChecks.checkNotNullExpressionValue(textView2, "errorBinding.tvErrorChangeSource");
        textView2.setVisibility(changeSourceVisible ? 0 : 8);
        View constraintLayout = activityNetReader.getErrorBinding().root;
        NullChecks.checkNotNullExpressionValue(constraintLayout, "errorBinding.root");
        constraintLayout.setVisibility(0);
        activityNetReader.hideLoading();
    }
}
