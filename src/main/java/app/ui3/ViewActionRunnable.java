package app.ui3;

import android.view.View;

/**
 * Invalidates the view given at construction immediately when run.
 */
public final class ViewActionRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        ViewUtils.invalidateViewNow(this.view);
    }

    public ViewActionRunnable(View view) {
        this.view = view;
    }
}
