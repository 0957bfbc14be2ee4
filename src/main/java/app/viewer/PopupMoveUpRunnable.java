package app.viewer;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Slides a popup's content up just enough that its bottom clears the keyboard (ViewUtils.softInputHeight high).
 */
public final class PopupMoveUpRunnable implements Runnable {
    public final BasePopupView popupView;

    public PopupMoveUpRunnable(BasePopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void run() {
        View content = popupView.getPopupContentView();
        int overlap = content.getBottom() - (popupView.getHeight() - ViewUtils.softInputHeight);
        content.animate().translationY(-Math.max(overlap, 0)).setDuration(100).start();
    }
}
