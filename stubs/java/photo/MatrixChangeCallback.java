/*
 * Replacement for XPopup's photo view matrix listener (XPopup is not served by any registry here): told the shown
 * image's bounds each time a ZoomImageView zooms it.
 */
package photo;

import android.graphics.RectF;

public interface MatrixChangeCallback {
    default void onMatrixChanged(RectF rect) {
    }
}
