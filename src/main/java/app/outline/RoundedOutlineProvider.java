/*
 * Gives a view an outline from a ShadowHelper's settings: a rounded or plain rectangle covering
 * the whole view.
 */
package app.outline;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundedOutlineProvider extends ViewOutlineProvider {

  public final ShadowHelper helper;

  public RoundedOutlineProvider(ShadowHelper helper) {
    this.helper = helper;
  }

  @TargetApi(21)
  @Override
  public void getOutline(View view, Outline outline) {
    int width = view.getWidth();
    int height = view.getHeight();
    // A view that has not been laid out has zero size, and its outline is left unset.
    if (width == 0 || height == 0) {
      return;
    }
    int w = width;
    int h = Math.max(1, height);
    // With no elevation the outline is fully opaque; otherwise the helper's alpha applies.
    outline.setAlpha(helper.elevation == 0 ? 1f : helper.alpha);
    if (helper.radius > 0) {
      outline.setRoundRect(
              0,
              0,
              w,
              h,
              helper.radius
      );
    } else {
      outline.setRect(0, 0, w, h);
    }
  }
}
