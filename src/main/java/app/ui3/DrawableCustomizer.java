/*
 * Hook for final changes to each GradientDrawable that SelectorDrawableBuilder creates.
 */
package app.ui3;

import android.graphics.drawable.GradientDrawable;

public interface DrawableCustomizer {
    void customize(GradientDrawable drawable);
}
