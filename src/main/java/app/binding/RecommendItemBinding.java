/*
 * Binds the recommend_item layout, whose LinearLayout root holds fifteen required views:
 * RoundButtons, ImageViews and TextViews. inflate inflates the layout, optionally attaches it, and
 * then calls bind. bind looks up every ID in order and builds the object only when all are
 * present. On the first absent one, it throws a NullPointerException carrying that ID's resource
 * name.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * likeButton, btnLike and btnComment are all RoundButtons, bound by like_button, btn_like and
   * btn_comment respectively. Only the ID distinguishes which view each field holds.
   */
  @NonNull
  public final RoundButton likeButton;

  @NonNull
  public final ImageView likeIcon;

  /**
   * likeCountText, tvLikeCount and likeCountView are three separate TextViews, found by
   * like_count_text, tv_like_count and like_count_view. Each field reflects only the view with its
   * own ID.
   */
  @NonNull
  public final TextView likeCountText;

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
  public final TextView tvTime;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final RoundButton btnComment;

  @NonNull
  public final TextView likeCountView;

  /**
   * Private. bind invokes it only after all fifteen lookups returned non-null views.
   */
  private RecommendItemBinding(@NonNull LinearLayout rootView, @NonNull RoundButton likeButton, @NonNull ImageView likeIcon, @NonNull TextView likeCountText, @NonNull ImageView ivImg, @NonNull ImageView civHeader, @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvLikeCount, @NonNull TextView tvCommentCount, @NonNull ImageView ivLike, @NonNull RoundButton btnLike, @NonNull TextView tvTime, @NonNull ImageView ivFav, @NonNull RoundButton btnComment, @NonNull TextView likeCountView) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.likeIcon = likeIcon;
    this.likeCountText = likeCountText;
    this.ivImg = ivImg;
    this.civHeader = civHeader;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvLikeCount = tvLikeCount;
    this.tvCommentCount = tvCommentCount;
    this.ivLike = ivLike;
    this.btnLike = btnLike;
    this.tvTime = tvTime;
    this.ivFav = ivFav;
    this.btnComment = btnComment;
    this.likeCountView = likeCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the parent only shapes layout params. The explicit addView attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the failing ID. For example, if the
    // first five views resolve and tv_name does not, id holds R.id.tv_name, and the nine later
    // lookups never run.
    missingId: {
      id = R.id.like_button;
      RoundButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_count_text;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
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

      // tv_title is resolved only under this root, so its use in other layouts does not affect
      // this lookup.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.like_count_view;
      TextView likeCountView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several adjacent
      // parameters share a type, such as the TextViews tvName, tvTitle, tvLikeCount and
      // tvCommentCount, so a swap would compile but bind fields to the wrong views.
      return new RecommendItemBinding((LinearLayout) rootView, likeButton, likeIcon, likeCountText, ivImg, civHeader, tvName, tvTitle, tvLikeCount, tvCommentCount, ivLike, btnLike, tvTime, ivFav, btnComment, likeCountView);
    }
    // Reached only through a break. The ID in id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
