/*
 * Replacement for XPopup's image viewer long-press listener (XPopup is not served by any registry here): told of a
 * long press on a page of an image viewer.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnImageViewerLongPressListener {
    void onLongPressed(ImageViewerPopupView popupView, int position);
}
