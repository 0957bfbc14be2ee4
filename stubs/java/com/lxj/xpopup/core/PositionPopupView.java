/*
 * Replacement for XPopup's com.lxj.xpopup.core.PositionPopupView (XPopup is not served by any registry here): a popup
 * whose content keeps the place it is given in the window; the keyboard listener leaves it where it is.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
