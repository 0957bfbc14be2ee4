/*
 * Builds a StateListDrawable from public fields the caller sets before build. Each state gets its
 * own GradientDrawable sharing shape, radii, stroke width and gradient colors, with only fill and
 * stroke color varying. States are added disabled, then pressed, then default, because
 * StateListDrawable uses the first entry whose state set matches.
 */
package app.ui3;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import s8.Options;

public final class SelectorDrawableBuilder {

    public int shape = 0;
    public int cornerRadius = -1;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public int strokeWidth = 0;
    public int[] colors;

    public int normalStrokeColor = 0;
    public int normalFillColor = 0;
    public int pressedStrokeColor = 0;
    public int pressedFillColor = 0;
    public int disabledStrokeColor = 0;
    public int disabledFillColor = 0;

    public boolean hasDisabledState = false;
    public boolean hasPressedState = false;

    public DrawableCustomizer customizer;

    public SelectorDrawableBuilder(Options options) {
        // The options are not read; cornerRadius becomes 0, so unless the caller sets it positive
        // the four per-corner radii are used.
        cornerRadius = 0;
    }

    public StateListDrawable build() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable drawable;
        // The negated attribute matches only while the view is not enabled.
        if (hasDisabledState) {
            drawable = createLayer(customizer, shape, cornerRadius, topLeftRadius, topRightRadius,
                    bottomRightRadius, bottomLeftRadius, disabledFillColor, colors, strokeWidth, disabledStrokeColor);
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, drawable);
        }

        if (hasPressedState) {
            drawable = createLayer(customizer, shape, cornerRadius, topLeftRadius, topRightRadius,
                    bottomRightRadius, bottomLeftRadius, pressedFillColor, colors, strokeWidth, pressedStrokeColor);
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawable);
        }

        drawable = createLayer(customizer, shape, cornerRadius, topLeftRadius, topRightRadius,
                bottomRightRadius, bottomLeftRadius, normalFillColor, colors, strokeWidth, normalStrokeColor);
        // An empty state set matches every state, so it must be added last or the disabled and
        // pressed entries would never be chosen.
        stateListDrawable.addState(new int[]{}, drawable);
        return stateListDrawable;
    }

    /**
     * 创建渐变形状
     */
    public final GradientDrawable createLayer(DrawableCustomizer customizer,
                                         int shape,
                                         int cornerRadius,
                                         int topLeftRadius,
                                         int topRightRadius,
                                         int bottomRightRadius,
                                         int bottomLeftRadius,
                                         int fillColor,
                                         int[] gradientColors,
                                         int strokeWidth,
                                         int strokeColor) {
        GradientDrawable layer = new GradientDrawable();
        layer.setShape(shape);
        layer.setStroke(strokeWidth, strokeColor);
        // A positive cornerRadius wins over the per-corner fields; otherwise each corner gets an x
        // and y pair in the order top-left, top-right, bottom-right, bottom-left, so topLeftRadius
        // 8 fills slots 0 and 1 with 8.
        if (cornerRadius > 0) {
            layer.setCornerRadius(cornerRadius);
        } else {
            float[] radiusArray = new float[8];
            radiusArray[0] = radiusArray[1] = topLeftRadius;
            radiusArray[2] = radiusArray[3] = topRightRadius;
            radiusArray[4] = radiusArray[5] = bottomRightRadius;
            radiusArray[6] = radiusArray[7] = bottomLeftRadius;
            layer.setCornerRadii(radiusArray);
        }

        layer.setColor(fillColor);
        // When gradient colors are set they replace the solid fill set just above.
        if (gradientColors != null) {
            layer.setColors(gradientColors);
        }
        // The customizer runs last, so it can change anything set above.
        if (customizer != null)
            customizer.customize(layer);

        return layer;
    }
}
