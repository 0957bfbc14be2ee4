/*
 * Gives typed access to the eleven views in the item_user_post_discuss layout: three image views,
 * six text views and two LinearLayout containers, all found beneath a LinearLayout root. inflate
 * builds the layout and calls bind, which resolves each ID in the order the fields are declared
 * and throws a NullPointerException naming the first one it cannot find. A returned instance has
 * all eleven fields non-null.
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

public final class DiscussViewHolder implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * btn_like is bound as a LinearLayout, so a Button or other non-LinearLayout view under that ID
   * fails with ClassCastException at lookup; ivLike and tvLikeCount are found from the root, not
   * from within this container.
   */
  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Like btnLike, a LinearLayout container; tvCommentCount is a separate lookup from the root and
   * need not sit inside it for bind to succeed.
   */
  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final TextView tvTime;

  private DiscussViewHolder(@NonNull LinearLayout rootView, @NonNull ImageView ivImg, @NonNull TextView tvTopic, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull ImageView ivLike, @NonNull TextView tvLikeCount, @NonNull LinearLayout btnLike, @NonNull ImageView ivFav, @NonNull TextView tvCommentCount, @NonNull LinearLayout btnComment, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTopic = tvTopic;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.ivLike = ivLike;
    this.tvLikeCount = tvLikeCount;
    this.btnLike = btnLike;
    this.ivFav = ivFav;
    this.tvCommentCount = tvCommentCount;
    this.btnComment = btnComment;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussViewHolder inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root lacks layout params from its XML; passing a parent with
    // attachToParent false to the other overload gives the root those params while leaving the
    // adding to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussViewHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_post_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussViewHolder bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_img through tv_time in field order; the first null leaves its ID in id
    // and skips the rest, so a layout missing both iv_like and tv_time reports only iv_like.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.btn_like;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast to LinearLayout is the last check
      // and throws ClassCastException if the layout root has another type.
      return new DiscussViewHolder((LinearLayout) rootView, ivImg, tvTopic, tvTitle, tvContent, ivLike, tvLikeCount, btnLike, ivFav, tvCommentCount, btnComment, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
