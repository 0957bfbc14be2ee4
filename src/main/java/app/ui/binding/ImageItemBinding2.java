/*
 * Binds a small layout with a FrameLayout root, two image views, a LinearLayout and a title text
 * view. bind checks the four children in order and either returns a binding holding them or
 * throws, naming the first id it did not find. The inflate overloads create the layout and
 * delegate to bind, so a binding always has all four children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView customImage;

  @NonNull
  public final ImageView customImage2;

  @NonNull
  public final LinearLayout extralLayout;

  @NonNull
  public final TextView itemTitle;

  /**
   * Stores the views as given; bind is the path that guarantees they are present.
   */
  public ImageItemBinding2(@NonNull FrameLayout rootView, @NonNull ImageView customImage,
      @NonNull ImageView customImage2, @NonNull LinearLayout extralLayout,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.customImage = customImage;
    this.customImage2 = customImage2;
    this.extralLayout = extralLayout;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is handled by the following check.
    View root = inflater.inflate(2131493207, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The two image ids are adjacent. If the first image is found but the second is not, id is
    // 2131296964 when the block is left.
    missingId: {
      id = 2131296963;
      ImageView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = 2131296964;
      ImageView customImage2 = ViewBindings.findChildViewById(rootView, id);
      if (customImage2 == null) {
        break missingId;
      }

      id = 2131297247;
      LinearLayout extralLayout = ViewBindings.findChildViewById(rootView, id);
      if (extralLayout == null) {
        break missingId;
      }

      id = 2131298368;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children were found.
      return new ImageItemBinding2((FrameLayout) rootView, customImage, customImage2, extralLayout,
          itemTitle);
    }
    // Turns the last stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
