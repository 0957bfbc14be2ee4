/*
 * Replacement for XPopup's com.lxj.xpopup.core.BubbleAttachPopupView (XPopup is not served by any registry here): a
 * bubble attached to its anchor view, placed as AttachPopupView places its content.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
