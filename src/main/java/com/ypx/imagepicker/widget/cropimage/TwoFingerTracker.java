/*
 * Tracks two touch pointers; calculateSlope records both positions and returns the slope of the
 * line between them.
 */
package com.ypx.imagepicker.widget.cropimage;

import android.view.MotionEvent;

/**
 * Calculator for 2 points on the move.*/
public class TwoFingerTracker {
    public Listener listener;
    public float firstX, firstY, secondX, secondY;
    public float startAngle, startDistance;

    public TwoFingerTracker(Listener listener) {
        this.listener = listener;
    }

    /**
     * Needs at least two pointers, or getX(1) throws. Example: (0,0) and (2,4) give 2; equal x
     * values give infinity, or NaN when both points coincide.
     */
    public final float calculateSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        float dX = secondX - firstX;
        float dY = secondY - firstY;

        return dY / dX;
    }


    public interface Listener {
    }

}
