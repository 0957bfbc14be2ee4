/*
 * Binds dialog_garle_fen: nine required children (TextViews, an ImageView, a RoundButton and three
 * nested LinearLayouts) are found under the LinearLayout root and stored in final fields. Both
 * inflate overloads end in bind, which looks up each id in declaration order and throws at the
 * first absent one, so a returned binding has every field set. Fields are assigned once in the
 * private constructor, and the class holds no other state.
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

public final class DialogGarleFenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final RoundButton rbDetail;

  @NonNull
  public final LinearLayout llDaShang;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvLoginTip;

  /**
   * Called only from bind after all nine lookups succeeded.
   */
  private DialogGarleFenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivBookCover, @NonNull TextView tvAuthor, @NonNull RoundButton rbDetail, @NonNull LinearLayout llDaShang, @NonNull TextView tvShare, @NonNull LinearLayout llTwo, @NonNull LinearLayout llOne, @NonNull TextView tvLoginTip) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivBookCover = ivBookCover;
    this.tvAuthor = tvAuthor;
    this.rbDetail = rbDetail;
    this.llDaShang = llDaShang;
    this.tvShare = tvShare;
    this.llTwo = llTwo;
    this.llOne = llOne;
    this.tvLoginTip = tvLoginTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGarleFenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGarleFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; the inflater is told not to attach, so it returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_garle_fen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGarleFenBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the error path knows which view failed.
    int id;
    // Any break from here skips the remaining lookups and the constructor call.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.rb_detail;
      RoundButton rbDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbDetail == null) {
        break missingId;
      }

      id = R.id.ll_da_shang;
      // Nested LinearLayouts are looked up like any other child; a view of a different class with
      // this id fails the implicit cast with ClassCastException.
      LinearLayout llDaShang = ViewBindings.findChildViewById(rootView, id);
      if (llDaShang == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws.
      return new DialogGarleFenBinding((LinearLayout) rootView, tvTitle, ivBookCover, tvAuthor, rbDetail, llDaShang, tvShare, llTwo, llOne, tvLoginTip);
    }
    // Example: with tv_title, iv_book_cover and tv_author found but rb_detail absent, id is
    // R.id.rb_detail and the message ends in id/rb_detail; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
