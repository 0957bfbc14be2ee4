/*
 * Holds typed references to the views of the user_my_send_post_circle layout, so callers reach
 * them without doing their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twelve child views by id in a fixed order and stops at the first one it cannot
 * find, so a binding object exists only when every field is filled. The root must be a
 * LinearLayout, because bind casts it to one.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class UserMySendPostCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWithBook;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundButton btnLike;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final RoundButton btnComment;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked each of these views for
   * null.
   */
  private UserMySendPostCircleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWithBook, @NonNull ImageView ivImg, @NonNull ImageView civHeader, @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvLikeCount, @NonNull TextView tvCommentCount, @NonNull ImageView ivLike, @NonNull RoundButton btnLike, @NonNull ImageView ivFav, @NonNull RoundButton btnComment, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvWithBook = tvWithBook;
    this.ivImg = ivImg;
    this.civHeader = civHeader;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvLikeCount = tvLikeCount;
    this.tvCommentCount = tvCommentCount;
    this.ivLike = ivLike;
    this.btnLike = btnLike;
    this.ivFav = ivFav;
    this.btnComment = btnComment;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMySendPostCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent the inflater has nothing to
    // build layout params from, so the root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMySendPostCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. This way bind gets
    // the layout's root in both cases, not the parent that inflate returns when it attaches. A
    // true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.user_my_send_post_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMySendPostCircleBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so when a break leaves the block it still names
    // the view that was not found.
    int id;
    missingId: {
      // Each lookup runs only after the one before it succeeded. For example, if tv_title is
      // absent, the first four lookups succeed, id is left at R.id.tv_title, and the break skips
      // the remaining seven.
      id = R.id.tv_with_book;
      TextView tvWithBook = ViewBindings.findChildViewById(rootView, id);
      if (tvWithBook == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.btn_like;
      RoundButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      RoundButton btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UserMySendPostCircleBinding((LinearLayout) rootView, tvWithBook, ivImg, civHeader, tvName, tvTitle, tvLikeCount, tvCommentCount, ivLike, btnLike, ivFav, btnComment, tvTime);
    }
    // getResourceName turns the failed id into its package-qualified name for the message. An id
    // the resources do not know would make this throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
