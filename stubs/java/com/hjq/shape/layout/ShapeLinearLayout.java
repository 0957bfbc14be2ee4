/*
 * Stand-in for ShapeView's com.hjq.shape.layout.ShapeLinearLayout (ShapeView is not served by any registry here): a
 * plain LinearLayout.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
