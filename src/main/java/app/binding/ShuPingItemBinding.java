/*
 * Binds the shu_ping_item layout, a LinearLayout root with seventeen required children, to final
 * public fields. The children are ImageViews, TextViews, LinearLayouts, a RoundButton and a
 * BookCoverView. Both inflate methods end in bind, which searches below the root for each id in
 * declaration order, one search per field. The first id not found stops the search and raises a
 * NullPointerException naming it. When all seventeen are found, bind returns a binding that keeps
 * the root for getRoot, and every field holds a non-null view.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.mileno.book.widget.BookCoverView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ShuPingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final RoundButton sayLikeButton;

  @NonNull
  public final ImageView sayLikeIcon;

  @NonNull
  public final TextView sayLikeCount;

  /**
   * Typed as BookCoverView, so the view under iv_img must be that class or a subclass for the
   * assignment in bind to compile against the found view.
   */
  @NonNull
  public final BookCoverView ivImg;

  @NonNull
  public final TextView tvWithBook;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llMore;

  /**
   * A separate view from tvLikeCount and sayLikeCount; each field follows its own id
   * (like_count_view, tv_like_count, say_like_count).
   */
  @NonNull
  public final TextView likeCountView;

  @NonNull
  public final TextView tvLevel;

  private ShuPingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView likeIcon, @NonNull RoundButton sayLikeButton, @NonNull ImageView sayLikeIcon, @NonNull TextView sayLikeCount, @NonNull BookCoverView ivImg, @NonNull TextView tvWithBook, @NonNull ImageView civHeader, @NonNull TextView tvNickname, @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvCommentCount, @NonNull ImageView ivLike, @NonNull LinearLayout llLike, @NonNull ImageView ivCollect, @NonNull LinearLayout llMore, @NonNull TextView likeCountView, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.likeIcon = likeIcon;
    this.sayLikeButton = sayLikeButton;
    this.sayLikeIcon = sayLikeIcon;
    this.sayLikeCount = sayLikeCount;
    this.ivImg = ivImg;
    this.tvWithBook = tvWithBook;
    this.civHeader = civHeader;
    this.tvNickname = tvNickname;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvCommentCount = tvCommentCount;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.ivCollect = ivCollect;
    this.llMore = llMore;
    this.likeCountView = likeCountView;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShuPingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShuPingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent's layout params; the add
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shu_ping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShuPingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order with one shared id. For example, a layout lacking only
    // tv_level runs all sixteen earlier searches successfully, then breaks on the seventeenth and
    // reports tv_level. If several ids are missing, only the earliest in this order appears in the
    // message.
    missingId: {
      // If the layout reused an id for two views, the search returns whichever it reaches first,
      // so each id here is expected to be unique within the layout.
      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.say_like_button;
      RoundButton sayLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (sayLikeButton == null) {
        break missingId;
      }

      id = R.id.say_like_icon;
      ImageView sayLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sayLikeIcon == null) {
        break missingId;
      }

      id = R.id.say_like_count;
      TextView sayLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (sayLikeCount == null) {
        break missingId;
      }

      id = R.id.iv_img;
      BookCoverView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_with_book;
      TextView tvWithBook = ViewBindings.findChildViewById(rootView, id);
      if (tvWithBook == null) {
        break missingId;
      }

      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.like_count_view;
      TextView likeCountView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountView == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the root must be a LinearLayout or
      // the cast throws a ClassCastException.
      return new ShuPingItemBinding((LinearLayout) rootView, likeIcon, sayLikeButton, sayLikeIcon, sayLikeCount, ivImg, tvWithBook, civHeader, tvNickname, tvContent, tvLikeCount, tvCommentCount, ivLike, llLike, ivCollect, llMore, likeCountView, tvLevel);
    }
    // getResourceName turns the int id kept from the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
