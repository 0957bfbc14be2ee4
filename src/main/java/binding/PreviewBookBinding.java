/*
 * Binds the preview_book layout and exposes eleven typed child views, including a custom cover
 * view, several text views and two images. The inflate overloads create the tree and pass its root
 * to bind. bind resolves the eleven IDs one after another inside a labeled block and exits at the
 * first miss, so the constructor only ever receives non-null views. The root itself is held as a
 * LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.mileno.book.widget.BookCoverView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PreviewBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvTag;

  /**
   * Held with the custom cover view type, so the view behind iv_book_cover must be that class for
   * the unchecked generic assignment to hold at runtime.
   */
  @NonNull
  public final BookCoverView ivBookCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWithBook;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final ImageView ivLike;

  private PreviewBookBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clItem, @NonNull TextView tvTag, @NonNull BookCoverView ivBookCover, @NonNull TextView tvContent, @NonNull TextView tvWithBook, @NonNull TextView tvType, @NonNull ImageView civHeader, @NonNull TextView tvName, @NonNull TextView tvLikeCount, @NonNull TextView tvCommentCount, @NonNull ImageView ivLike) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvTag = tvTag;
    this.ivBookCover = ivBookCover;
    this.tvContent = tvContent;
    this.tvWithBook = tvWithBook;
    this.tvType = tvType;
    this.civHeader = civHeader;
    this.tvName = tvName;
    this.tvLikeCount = tvLikeCount;
    this.tvCommentCount = tvCommentCount;
    this.ivLike = ivLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the inflater returns this layout's root. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.preview_book, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked for attaching, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBookBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. Lookups run from cl_item to iv_like. If tv_tag were the first
    // missing view, only cl_item would have been found, and id would name tv_tag in the message.
    int id;
    missingId: {
      id = R.id.cl_item;
      // findChildViewById searches below the root, not the root itself. That is why the root is
      // taken from the argument rather than looked up.
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      BookCoverView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_with_book;
      TextView tvWithBook = ViewBindings.findChildViewById(rootView, id);
      if (tvWithBook == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.civ_header;
      // Typed as a plain ImageView. Any ImageView subclass in the layout satisfies it.
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast to LinearLayout here.
      return new PreviewBookBinding((LinearLayout) rootView, clItem, tvTag, ivBookCover, tvContent, tvWithBook, tvType, civHeader, tvName, tvLikeCount, tvCommentCount, ivLike);
    }
    // Runs only after a break, with id naming the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
