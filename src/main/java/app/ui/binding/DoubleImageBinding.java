/*
 * Binds a layout whose root is itself a single ImageView. bind takes no child from the view tree:
 * the root, leftImage and ivMessageImage all end up as that same ImageView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoubleImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView ivMessageImage;

  public DoubleImageBinding(@NonNull ImageView rootView, @NonNull ImageView leftImage,
      @NonNull ImageView ivMessageImage) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.ivMessageImage = ivMessageImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493288, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleImageBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView; any other view type makes this cast throw ClassCastException.
    ImageView leftImage = (ImageView) rootView;

    ImageView ivMessageImage = leftImage;
    if (ivMessageImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(com.mileno.book.R.id.iv_message_image)));
    }

    // All three arguments are the one cast root view, so a change made through any of the fields
    // affects the same view.
    return new DoubleImageBinding(leftImage, leftImage, ivMessageImage);
  }
}
