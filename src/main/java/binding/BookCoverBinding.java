/*
 * Binds the book_cover layout, whose views are added straight into a caller's parent. The parent
 * itself is the root, holding the tv_name and tv_author TextViews, the iv_cover ImageView, the
 * ll_cover LinearLayout and the bl_shade View. inflate adds the layout's views to the parent and
 * binds on it, so the views must be found below the parent.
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

public final class BookCoverBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or the view given to bind, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final View blShade;

  private BookCoverBinding(@NonNull View rootView, @NonNull TextView tvName, @NonNull TextView tvAuthor, @NonNull ImageView ivCover, @NonNull LinearLayout llCover, @NonNull View blShade) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.ivCover = ivCover;
    this.llCover = llCover;
    this.blShade = blShade;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookCoverBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the layout to it, so there is no
    // separate attach step.
    inflater.inflate(R.layout.book_cover, parent);
    return bind(parent);
  }

  @NonNull
  public static BookCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.bl_shade;
      View blShade = ViewBindings.findChildViewById(rootView, id);
      if (blShade == null) {
        break missingId;
      }

      // Unlike the other bindings there is no cast, so any View may serve as root.
      return new BookCoverBinding(rootView, tvName, tvAuthor, ivCover, llCover, blShade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
