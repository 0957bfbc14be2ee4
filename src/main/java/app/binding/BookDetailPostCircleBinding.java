/*
 * Binds the book_detail_post_circle layout: a header image, level and vip images, nickname, time,
 * content, comment and like text views, and an image row with three image views, all under a
 * LinearLayout root. The inflate overloads create the tree and hand its root to bind. bind
 * resolves the twelve children in field order and throws on the first one missing, so a returned
 * binding never has a null field.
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

public final class BookDetailPostCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  /**
   * Container of the image row; the three image views are looked up as separate required children,
   * and the lookup does not check that they sit inside this container.
   */
  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivThree;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private BookDetailPostCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView civHeader, @NonNull TextView tvNickname, @NonNull ImageView ivLevel, @NonNull ImageView ivUserVip, @NonNull TextView tvTime, @NonNull TextView tvContent, @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull LinearLayout llImg, @NonNull ImageView ivOne, @NonNull ImageView ivTwo, @NonNull ImageView ivThree) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.tvNickname = tvNickname;
    this.ivLevel = ivLevel;
    this.ivUserVip = ivUserVip;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.llImg = llImg;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailPostCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailPostCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout root and parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.book_detail_post_circle, parent, false);
    // Attaching happens here by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailPostCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching; breaking out leaves that ID for the
    // message, and later lookups never run.
    missingId: {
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

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Reached after eight successful lookups; a missing ll_img stops the chain before any of the
      // three image views is searched.
      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      // Six parameters are TextViews and five are ImageViews, so an argument swapped within either
      // type here would compile and bind the wrong view.
      return new BookDetailPostCircleBinding((LinearLayout) rootView, civHeader, tvNickname, ivLevel, ivUserVip, tvTime, tvContent, tvComment, tvLike, llImg, ivOne, ivTwo, ivThree);
    }
    // If only iv_three is absent, eleven lookups succeed, the twelfth breaks out, and the message
    // ends with a name of the form package:id/iv_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
