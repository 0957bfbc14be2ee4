/*
 * Declares accessors for per-item layout attributes: order, grow and shrink factors, size bounds,
 * alignment, direction and line placement. Only order and align-self have setters, and extending
 * Parcelable lets implementations be written to a Parcel.
 */
package app.layout;

import android.os.Parcelable;

public interface LayoutItem extends Parcelable {
    public int getOrder();

    public void setOrder(int order);

    public float getFlexGrow();

    public float getFlexShrink();

    public int getAlignSelf();

    public void setAlignSelf(int align);

    public int getMinWidth();

    public int getMinHeight();

    public int getMaxWidth();

    public int getMaxHeight();

    public float getFlexBasisPercent();

    public boolean isWrapBefore();

    public int getHeight();

    public int getDirection();

    public int getAlignContent();

    public int getOrderIndex();

    public int getLineIndex();

    public int getFlexDirection();
}
