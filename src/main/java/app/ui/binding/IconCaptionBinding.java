/*
 * Binds a layout whose top view is a FrameLayout containing an icon image and a caption label,
 * exposing both as final typed fields. The inflate path creates the view tree and hands it to
 * bind, which looks up the icon first and then the caption; if either is absent it throws instead
 * of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconCaptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCaption;

  public IconCaptionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493369, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and
    // would throw on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconCaptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296917;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131298366;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The cast assumes the top view is a FrameLayout; binding any other root type throws
      // ClassCastException.
      return new IconCaptionBinding((FrameLayout) rootView, ivIcon, tvCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
