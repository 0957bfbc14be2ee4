/*
 * Exposes a linear-layout root, an image view, an inner linear layout and four text views as final
 * typed fields after a single pass of id lookups. inflate turns a fixed layout resource into a
 * view tree and passes it to bind. bind queries the children in a fixed order, stops at the first
 * missing one and throws with its resource name, or else constructs the binding. getRoot returns
 * that same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout vcontent;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView forth;

  /**
   * Performs no lookups or checks of its own; bind is the path that ensures every argument was
   * found under the root.
   */
  public ImageTextGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout vcontent, @NonNull TextView first, @NonNull TextView second,
      @NonNull TextView third, @NonNull TextView forth) {
    this.rootView = rootView;
    this.icon = icon;
    this.vcontent = vcontent;
    this.first = first;
    this.second = second;
    this.third = third;
    this.forth = forth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by hand below, so the binding receives
    // the layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(2131493074, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id, looks the view up under the root, and leaves the block on null, so
      // later lookups are skipped once one fails.
      id = 2131296921;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297106;
      // The lookup is cast to the declared local type, so a widget under this id that is not a
      // LinearLayout would fail here with ClassCastException.
      LinearLayout vcontent = ViewBindings.findChildViewById(rootView, id);
      if (vcontent == null) {
        break missingId;
      }

      id = 2131297945;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = 2131297954;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = 2131297959;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = 2131297970;
      TextView forth = ViewBindings.findChildViewById(rootView, id);
      if (forth == null) {
        break missingId;
      }

      return new ImageTextGridBinding((LinearLayout) rootView, icon, vcontent, first, second, third,
          forth);
    }
    // Only reached after a break; id then holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
