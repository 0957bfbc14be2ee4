/*
 * Binds the header layout to fifteen typed children: two round buttons, three image views, an
 * action view, a cover view, a star rating bar, a nested LinearLayout and six text views. inflate
 * builds the tree from R.layout.header, and bind resolves every child in declaration order. A
 * binding is returned only when all fifteen exist. The fields let callers fill and wire the header
 * without their own findViewById calls, and getRoot returns the root as a LinearLayout.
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
import com.mileno.book.widget.StarRatingBar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton button;

  @NonNull
  public final RoundButton actionButton;

  /**
   * Declared as ImageView, so any subclass the layout uses for this ID is reachable only through a
   * cast.
   */
  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View postActionView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed with the app's BookCoverView widget, so the layout element with iv_book_img must be that
   * class or a subclass. The generic lookup result is assigned without an explicit cast.
   */
  @NonNull
  public final BookCoverView ivBookImg;

  @NonNull
  public final StarRatingBar ratingBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvAuthor;

  /**
   * layoutBook is a LinearLayout inside the root, separate from rootView. Hiding it affects only
   * its own subtree, while the rest of the header stays visible.
   */
  @NonNull
  public final LinearLayout layoutBook;

  @NonNull
  public final TextView tvComment;

  /**
   * Takes every view already resolved by bind. Because it is private, it cannot be reached with
   * nulls from outside this class.
   */
  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull RoundButton button, @NonNull RoundButton actionButton, @NonNull ImageView civHeader, @NonNull ImageView ivUserLevel, @NonNull ImageView ivUserVip, @NonNull TextView tvUserName, @NonNull TextView tvTime, @NonNull View postActionView, @NonNull TextView tvContent, @NonNull BookCoverView ivBookImg, @NonNull StarRatingBar ratingBar, @NonNull TextView tvBookName, @NonNull TextView tvAuthor, @NonNull LinearLayout layoutBook, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.button = button;
    this.actionButton = actionButton;
    this.civHeader = civHeader;
    this.ivUserLevel = ivUserLevel;
    this.ivUserVip = ivUserVip;
    this.tvUserName = tvUserName;
    this.tvTime = tvTime;
    this.postActionView = postActionView;
    this.tvContent = tvContent;
    this.ivBookImg = ivBookImg;
    this.ratingBar = ratingBar;
    this.tvBookName = tvBookName;
    this.tvAuthor = tvAuthor;
    this.layoutBook = layoutBook;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only borrows parent for layout params.
    // Attachment is done by hand below.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in declaration order, each guarded by a break. If rating_bar is absent,
    // the ten lookups before it succeed, id becomes R.id.rating_bar, and the remaining four IDs
    // are never tried. The message then names rating_bar alone.
    missingId: {
      id = R.id.button;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.action_button;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.post_action_view;
      View postActionView = ViewBindings.findChildViewById(rootView, id);
      if (postActionView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.iv_book_img;
      // The result type is inferred from the variable. A view with this ID but of another class
      // fails here with ClassCastException rather than through the missing-ID path.
      BookCoverView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      StarRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.layout_book;
      LinearLayout layoutBook = ViewBindings.findChildViewById(rootView, id);
      if (layoutBook == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, button, actionButton, civHeader, ivUserLevel, ivUserVip, tvUserName, tvTime, postActionView, tvContent, ivBookImg, ratingBar, tvBookName, tvAuthor, layoutBook, tvComment);
    }
    // getResourceName maps the failed int ID back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
