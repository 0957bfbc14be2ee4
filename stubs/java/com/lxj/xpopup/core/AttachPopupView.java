/*
 * Replacement for XPopup's com.lxj.xpopup.core.AttachPopupView (XPopup is not served by any registry here): a popup
 * whose content sits just below its anchor view (above it for PopupPosition.Top), at the anchor's left edge.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentParams(LayoutParams params) {
        if (popupInfo.atView == null) {
            return super.contentParams(params);
        }
        int[] anchor = new int[2];
        popupInfo.atView.getLocationInWindow(anchor);
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = anchor[0];
        if (popupInfo.popupPosition == PopupPosition.Top) {
            params.gravity = Gravity.BOTTOM | Gravity.START;
            params.bottomMargin = popupInfo.atView.getRootView().getHeight() - anchor[1];
        } else {
            params.topMargin = anchor[1] + popupInfo.atView.getHeight();
        }
        return params;
    }
}
