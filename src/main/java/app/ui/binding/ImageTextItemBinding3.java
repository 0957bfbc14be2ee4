/*
 * Binds the image_text_item3 layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate creates the row and optionally attaches it, then bind resolves the two children and
 * returns the holder or throws with the missing id's name.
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

public final class ImageTextItemBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    public ImageTextItemBinding3(@NonNull LinearLayout root, @NonNull ImageView image,
            @NonNull TextView label) {
      this.root = root;
      this.image = image;
      this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

    @NonNull
    public static ImageTextItemBinding3 inflate(@NonNull LayoutInflater inflater) {
      // Equivalent to inflate(inflater, null, false): the row is created detached and without
      // layout parameters taken from any parent.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextItemBinding3 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.image_text_item3, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImageTextItemBinding3 bind(@NonNull View rootView) {
      // Stops at the first missing view and reports its id.
      int id;
      // If item_image is missing, the label lookup never runs and the message names item_image;
      // label is reported only when the image was found.
      missingId: {
        id = R.id.item_image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
          break missingId;
        }

        // Both children were found; the root must be a LinearLayout for this cast.
        return new ImageTextItemBinding3((LinearLayout) rootView, image, label);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
