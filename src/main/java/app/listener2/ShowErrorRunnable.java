/*
 * Shows the local reader's error state when run: the controller switches to its error display, the
 * error title shows the stored text, the error layout becomes visible, then the menu's visibility
 * is queried.
 */
package app.listener2;

import android.view.View;

import com.frame.reader.ui.ActivityLocalReader;

public final class ShowErrorRunnable implements Runnable {
    public final String errorContent;
    public final ActivityLocalReader reader;

    public ShowErrorRunnable(ActivityLocalReader activityLocalReader, String errorContent) {
        this.reader = activityLocalReader;
        this.errorContent = errorContent;
    }

    @Override
    public final void run() {
        reader.getReaderController().showError();
        reader.getErrorBinding().tvErrorTitle.setText(errorContent);
        View view = reader.getErrorBinding().getRoot();
        view.setVisibility(0);
        reader.isMenuVisible();
    }
}
