package app.ui3;

import android.view.View;

/**
 * Makes the view given at construction invisible when run (posted to the view's thread).
 */
public final class ViewActionRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        app.util2.ViewUtils.invisibleView(this.view);
    }

    public ViewActionRunnable(View view) {
        this.view = view;
    }
}
