/*
 * Binds the book_share layout to six public fields beneath a LinearLayout root: a
 * ConstraintLayout, two TextViews and three ImageViews. The inflate overloads create the tree and
 * call bind, which locates each child by id. bind stops on the first missing view and otherwise
 * builds the binding through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BookShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root; getRoot returns the outer LinearLayout, not
   * this view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * The three cover views are separate fields with separate ids, and bind requires all three, so a
   * layout with fewer cover views cannot be bound.
   */
  @NonNull
  public final ImageView ivBookCoverOne;

  @NonNull
  public final ImageView ivBookCoverTwo;

  @NonNull
  public final ImageView ivBookCoverThree;

  /**
   * Assigns views that bind has already verified; nothing here checks them again.
   */
  private BookShareBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull TextView tvHint, @NonNull TextView tvShareTitle, @NonNull ImageView ivBookCoverOne, @NonNull ImageView ivBookCoverTwo, @NonNull ImageView ivBookCoverThree) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvHint = tvHint;
    this.tvShareTitle = tvShareTitle;
    this.ivBookCoverOne = ivBookCoverOne;
    this.ivBookCoverTwo = ivBookCoverTwo;
    this.ivBookCoverThree = ivBookCoverThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_share, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShareBinding bind(@NonNull View rootView) {
    int id;
    // With cl_root, tv_hint and tv_share_title found but iv_book_cover_two absent, id is
    // R.id.iv_book_cover_two when the block is left, even though iv_book_cover_one was already
    // found.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_one;
      ImageView ivBookCoverOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverOne == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_two;
      ImageView ivBookCoverTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverTwo == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_three;
      ImageView ivBookCoverThree = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverThree == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout still fails
      // this cast with a ClassCastException.
      return new BookShareBinding((LinearLayout) rootView, clRoot, tvHint, tvShareTitle, ivBookCoverOne, ivBookCoverTwo, ivBookCoverThree);
    }
    // getResourceName turns the failing id into a readable name, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
