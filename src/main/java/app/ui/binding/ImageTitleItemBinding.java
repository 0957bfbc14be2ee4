/*
 * Binds the image_title_item layout, exposing an image plus title and subtitle texts under a
 * LinearLayout root. Layout creation flows through the three-argument inflate into bind, which
 * resolves title_image, item_title and item_subtitle in that order and throws naming the first
 * absent id.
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

import com.qq.e.union.tt.R;

public final class ImageTitleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Filled from the view with id title_image; the constructor's image parameter is stored here
     * under this field name.
     */
    @NonNull
    public final ImageView ivBookCover;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public ImageTitleItemBinding(@NonNull LinearLayout root, @NonNull ImageView image,
            @NonNull TextView titleView, @NonNull TextView subtitleView) {
      this.root = root;
      this.ivBookCover = image;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

    @NonNull
    public static ImageTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps the inflater from adding the view; only the explicit addView
      // does, so it is added at most once.
      View root = inflater.inflate(R.layout.image_title_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImageTitleItemBinding bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // With title_image present but item_title absent, id is R.id.item_title at the break, and
      // item_subtitle is never looked up.
      missingId: {
        id = R.id.title_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.item_title;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        id = R.id.item_subtitle;
        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
          break missingId;
        }

        return new ImageTitleItemBinding((LinearLayout) rootView, image, titleView, subtitleView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
