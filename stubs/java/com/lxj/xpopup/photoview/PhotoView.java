/*
 * Replacement for XPopup's zoomable photo view (XPopup is not served by any registry here): an ImageView that, while
 * zoomable, scales its image with a pinch, and tells its matrix listener the image's new bounds.
 */
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    private boolean zoomable = true;
    private OnMatrixChangedListener matrixChangeListener;

    public PhotoView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Matrix matrix = new Matrix(getImageMatrix());
                // Pinch steps multiply the scale without bound and nothing pans, unlike PhotoView,
                // which keeps scale between its minimum and maximum and also drags and double-tap
                // zooms.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(),
                        detector.getFocusY());
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                if (matrixChangeListener != null && getDrawable() != null) {
                    RectF rect = new RectF(getDrawable().getBounds());
                    matrix.mapRect(rect);
                    matrixChangeListener.onMatrixChanged(rect);
                }
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        matrixChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomable && event.getPointerCount() > 1) {
            return scaleDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
