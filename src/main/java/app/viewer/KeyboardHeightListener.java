/*
 * Global layout listener that follows the soft keyboard height of a window and moves the popup
 * reached through the callback. On each layout pass it compares the measured height with the value
 * kept in the one-element array. When the height changes and the keyboard is gone, it slides the
 * popup content back to zero translation. When the keyboard is showing, it stores the height in
 * ViewUtils and posts a move-up runnable. The callback must be a SoftInputCallback, because it is
 * cast to reach the popup.
 */
package app.viewer;

import android.view.ViewTreeObserver;
import android.view.Window;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import popup.SoftInputCallback;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    /**
     * One-element array handed in by the registering code, so the last seen height survives
     * between layout passes.
     */
    public final int[] lastHeights;
    public final KeyboardUtils.KeyboardCallback callback;

    public KeyboardHeightListener(Window activityWindow, int[] lastHeightHolder,
        KeyboardUtils.KeyboardCallback callback) {
        this.window = activityWindow;
        this.lastHeights = lastHeightHolder;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        // Get the height of the keyboard
        int currentInputHeight = KeyboardUtils.getInvisibleHeight(window);

        // Layout passes are frequent; an unchanged height means the keyboard did not change, so
        // nothing is animated or posted.
        if (lastHeights[0] != currentInputHeight) {
            SoftInputCallback popupCallback = (SoftInputCallback) callback;
            BasePopupView easyPopup = popupCallback.popupView;
            PopupInfo filterParams = easyPopup.popupInfo;
            if (currentInputHeight == 0) {
                // Set to the original height
                if (!(easyPopup instanceof PositionPopupView) && !(easyPopup instanceof AttachPopupView) && !(easyPopup instanceof BubbleAttachPopupView)) {
                    if (!(easyPopup instanceof FullScreenPopupView) || !easyPopup.getPopupContentView().hasTransientState()) {
                        easyPopup.getPopupContentView().animate().translationY(0).setDuration(100).start();
                    }
                }
                easyPopup.hasMoveUp = false;
            } else if (!(easyPopup instanceof PartShadowPopupView) || easyPopup.popupStatus != 2) {
                ViewUtils.softInputHeight = currentInputHeight;
                easyPopup.post(new PopupMoveUpRunnable(easyPopup));
                easyPopup.hasMoveUp = true;
            }
            lastHeights[0] = currentInputHeight;
        }
    }

}
