/*
 * Replacement for XPopup's com.lxj.xpopup.interfaces.OnSrcViewUpdateListener (XPopup is not served by any registry
 * here): told which page an image viewer shows now.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
