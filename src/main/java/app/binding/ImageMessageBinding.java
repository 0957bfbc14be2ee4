/*
 * Binds the image_message layout, whose one bound child is the iv_message_image view, exposing it
 * together with the LinearLayout root. inflate builds the tree, and bind either finds that view or
 * throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ImageMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageImage;

  private ImageMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessageImage) {
    this.rootView = rootView;
    this.ivMessageImage = ivMessageImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent gives the root parent-based layout params, while the
    // decision to attach is left to the next lines.
    View root = inflater.inflate(R.layout.image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_message_image;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's outer element is a LinearLayout.
      return new ImageMessageBinding((LinearLayout) rootView, ivMessageImage);
    }
    // Only iv_message_image can fail, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
