/*
 * Binds the book_detail_other_read layout, which holds four repeated groups, each a LinearLayout,
 * an ImageView and a TextView suffixed one to four, under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves the twelve children group by group and builds
 * the binding only when every one is found; otherwise it throws, naming the first ID that failed.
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

public final class BookDetailOtherReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each group of three fields shares a suffix; callers address the four groups by these fixed
   * names, as the class has no array or list of them.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final TextView tvFour;

  /**
   * Private; bind is the only caller, and it passes twelve views it has already found, in group
   * order.
   */
  private BookDetailOtherReadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOne, @NonNull ImageView ivOne, @NonNull TextView tvOne, @NonNull LinearLayout llTwo, @NonNull ImageView ivTwo, @NonNull TextView tvTwo, @NonNull LinearLayout llThree, @NonNull ImageView ivThree, @NonNull TextView tvThree, @NonNull LinearLayout llFour, @NonNull ImageView ivFour, @NonNull TextView tvFour) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.ivOne = ivOne;
    this.tvOne = tvOne;
    this.llTwo = llTwo;
    this.ivTwo = ivTwo;
    this.tvTwo = tvTwo;
    this.llThree = llThree;
    this.ivThree = ivThree;
    this.tvThree = tvThree;
    this.llFour = llFour;
    this.ivFour = ivFour;
    this.tvFour = tvFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailOtherReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailOtherReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root here; any attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.book_detail_other_read, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailOtherReadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed group by group, each setting id first, so the first gap in any group stops
    // the chain.
    missingId: {
      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The third group starts here; reaching it means all six views of the first two groups were
      // found.
      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      // The fourth group must be complete too; a layout holding only three groups fails at
      // ll_four.
      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      // All twelve views share only three types, so a reordered argument here would compile and
      // bind the wrong group.
      return new BookDetailOtherReadBinding((LinearLayout) rootView, llOne, ivOne, tvOne, llTwo, ivTwo, tvTwo, llThree, ivThree, tvThree, llFour, ivFour, tvFour);
    }
    // With tv_three absent, for example, the first eight lookups succeed, the ninth breaks out,
    // and the message names tv_three even if the fourth group is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
