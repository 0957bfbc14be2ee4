/*
 * Replacement for ShapeView's com.hjq.shape.builder.ShapeDrawableBuilder (ShapeView is not served by any registry
 * here), written from the app's calls: sets a view's background to a rounded shape with a fill, a pressed fill and a
 * stroke.
 */
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private final float[] radii = new float[8];
    private int solidColor;
    private Integer pressedSolidColor;
    private int strokeWidth;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    /** Radii of the top-left, top-right, bottom-left and bottom-right corners. */
    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        float[] corners = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        System.arraycopy(corners, 0, radii, 0, 8);
    }

    public int getSolidColor() {
        return solidColor;
    }

    public void setSolidColor(int color) {
        this.solidColor = color;
    }

    /** The fill while pressed; null keeps the normal fill. */
    public void setPressedSolidColor(Integer color) {
        this.pressedSolidColor = color;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
    }

    /** Sets the view's background from the values given. */
    public void build() {
        GradientDrawable normal = shape(solidColor);
        if (pressedSolidColor == null) {
            view.setBackground(normal);
            return;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedSolidColor));
        states.addState(new int[]{}, normal);
        view.setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii.clone());
        drawable.setColor(color);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, color);
        }
        return drawable;
    }
}
