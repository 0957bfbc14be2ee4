package popup;

import com.lxj.xpopup.core.BasePopupView;

import app.viewer.KeyboardUtils;

/**
 * Ties a keyboard listener to the popup whose content it slides when the keyboard opens or closes.
 */
public class SoftInputCallback implements KeyboardUtils.KeyboardCallback {
    public final BasePopupView popupView;

    public SoftInputCallback(BasePopupView popupView) {
        this.popupView = popupView;
    }
}
