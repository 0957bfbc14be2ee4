/*
 * Replacement for XPopup's photo view matrix listener (XPopup is not served by any registry here): told the shown
 * image's bounds each time a PhotoView zooms it.
 */
package com.lxj.xpopup.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    default void onMatrixChanged(RectF rect) {
    }
}
