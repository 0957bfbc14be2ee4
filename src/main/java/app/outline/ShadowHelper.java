/*
 * Reads radius, color, clip flag, elevation and alpha from the ShadowHelper styleable attributes,
 * then applies them once, in the constructor. It sets the view's elevation, installs a
 * RoundedOutlineProvider, sets outline clipping and invalidates the view. The provider reads this
 * helper's fields each time the outline is computed.
 */
package app.outline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.garlerix.book.R;

import java.lang.ref.WeakReference;

public class ShadowHelper {

  public int radius;

  public int color = 0;

  public boolean clipEnabled = true;

  public int elevation;

  public int shadowColor = Color.BLACK;

  public float alpha = 1f;

  /**
   * Held weakly, so the view can be collected while the helper still exists; nothing is applied if
   * it is already gone.
   */
  public WeakReference<View> viewRef;

  public ShadowHelper(Context context, AttributeSet attrs, int defResId, View view) {
    viewRef = new WeakReference<>(view);
    Path path = new Path();
    {
      // With neither an attribute set nor a default style, every field keeps its initializer.
      if (attrs != null || defResId != 0) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowHelper, defResId, 0);
        // getIndex yields only attributes that are actually present, so each missing one keeps its
        // default.
        for (int i = 0, count = typedArray.getIndexCount(); i < count; i++) {
          int index = typedArray.getIndex(i);
          if (index == 1) {
            // getDimensionPixelSize converts the dimension to whole pixels; elevation below is
            // read the same way.
            radius = typedArray.getDimensionPixelSize(index, 0);
          } else if (index == 0) {
            color = typedArray.getColor(index, color);
          } else if (index == 4) {
            clipEnabled = typedArray.getBoolean(index, clipEnabled);
          } else if (index == 3) {
            elevation = typedArray.getDimensionPixelSize(index, 0);
          } else if (index == 2) {
            alpha = typedArray.getFloat(index, alpha);
          }
        }
        // The TypedArray must be recycled once read and not used afterwards.
        typedArray.recycle();
      }
    }
    int elevation = this.elevation;
    View ref = viewRef.get();
    if (ref != null) {
      this.elevation = elevation;
      if (elevation == 0) {
        ref.setElevation(0);
      } else {
        ref.setElevation(elevation);
      }
      if (Build.VERSION.SDK_INT >= 28) {
        View viewRef = this.viewRef.get();
      }
      ViewOutlineProvider outlineProvider = new RoundedOutlineProvider(this);
      ref.setOutlineProvider(outlineProvider);
      // Content is clipped to the outline only when clipping is enabled and the corners are rounded.
      ref.setClipToOutline(clipEnabled && radius > 0);
      ref.invalidate();
    }
  }
}
