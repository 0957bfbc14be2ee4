/*
 * Declares the per-child values a flex layout reads, such as margins, size bounds, order, grow,
 * shrink and wrap-before. Only minimum width and height can be set, and implementations are
 * Parcelable.
 */
package app.flex;

import android.os.Parcelable;

public interface FlexChild extends Parcelable {
    int getAlignSelf();

    int getMarginBottom();

    int getMarginLeft();

    int getMarginRight();

    int getMarginTop();

    int getHeight();

    int getOrder();

    int getWidth();

    int getMaxHeight();

    float getFlexBasisPercent();

    int getMaxWidth();

    int getMinHeight();

    void setMinHeight(int minHeight);

    float getFlexGrow();

    float getFlexShrink();

    void setMinWidth(int minWidth);

    boolean isWrapBefore();

    int getMinWidth();
}
