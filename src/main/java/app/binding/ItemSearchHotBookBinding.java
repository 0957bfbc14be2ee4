/*
 * Holds the index, name and author text views and the cover image view of the item_search_hot_book
 * layout. inflate produces the layout and forwards its root to bind. bind resolves the four
 * children in declared order and returns a binding only when each exists. getRoot hands back the
 * LinearLayout root so the caller can place or reuse it.
 */
package app.binding;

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

public final class ItemSearchHotBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final ImageView ivBookPic;

  private ItemSearchHotBookBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvAuthor, @NonNull ImageView ivBookPic) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.ivBookPic = ivBookPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBookBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hot_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is tv_index, tv_name, tv_author, iv_book_pic. For example, a layout lacking
      // both tv_author and iv_book_pic reports only tv_author, because the break leaves the block
      // at the first failure.
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.iv_book_pic;
      ImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ItemSearchHotBookBinding((LinearLayout) rootView, tvIndex, tvName, tvAuthor, ivBookPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
