/*
 * Binds the item_book_gift layout: an image, two TextViews and an inner LinearLayout under a
 * LinearLayout root. bind looks each one up by ID and returns a populated instance or throws on
 * the first gap. inflate builds the tree first and may add it to a parent.
 */
package binding;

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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemBookGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  /**
   * A LinearLayout nested below the root, distinct from the object getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  private ItemBookGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg, @NonNull TextView tvName, @NonNull TextView tvDesc, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when passed, is used only for layout params; attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.item_book_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Looked up by ID like the other children, so ll_item must be a descendant of the root, not
      // the root itself.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      return new ItemBookGiftBinding((LinearLayout) rootView, ivImg, tvName, tvDesc, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: iv_img, tv_name and tv_desc are found but ll_item is absent, so the message ends
    // with the full resource name of R.id.ll_item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
