/*
 * Replacement for XPopup's com.lxj.xpopup.impl.PartShadowPopupView (XPopup is not served by any registry here): a
 * popup that drops down from its anchor view across the window's full width.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams contentParams(LayoutParams params) {
        params = super.contentParams(params);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.leftMargin = 0;
        return params;
    }
}
