/*
 * Stand-in for ShapeView's com.hjq.shape.layout.ShapeFrameLayout (ShapeView is not served by any registry here): a
 * plain FrameLayout.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
