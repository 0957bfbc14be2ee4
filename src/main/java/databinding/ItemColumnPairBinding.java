/*
 * Binds item_column_pair: a LinearLayout root with two TextViews (tvTitle, tvMore) and two
 * matching groups, each made of a LinearLayout, a TextView and an ImageView (the One and Two
 * fields). inflate builds the tree and optionally attaches it, then bind resolves all eight
 * children by ID in a fixed order. The binding exists only when all eight are found. Otherwise
 * bind throws a NullPointerException naming the first missing ID.
 */
package databinding;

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

public final class ItemColumnPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * llOne, tvOneTitle and ivOne are separate lookups under the root. The code does not require the
   * TextView and ImageView to sit inside llOne.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvOneTitle;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvTwoTitle;

  @NonNull
  public final ImageView ivTwo;

  private ItemColumnPairBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvMore, @NonNull LinearLayout llOne, @NonNull TextView tvOneTitle, @NonNull ImageView ivOne, @NonNull LinearLayout llTwo, @NonNull TextView tvTwoTitle, @NonNull ImageView ivTwo) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
    this.llOne = llOne;
    this.tvOneTitle = tvOneTitle;
    this.ivOne = ivOne;
    this.llTwo = llTwo;
    this.tvTwoTitle = tvTwoTitle;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent supply
    // layout parameters. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_column_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnPairBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, if tv_title through iv_one all resolve but
    // ll_two does not, id equals R.id.ll_two and the message names ll_two, while tv_two_title and
    // iv_two are never looked up.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.iv_one;
      // The generic lookup takes its type from this assignment, so a view with iv_one that is not
      // an ImageView throws ClassCastException instead of returning null.
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_title;
      TextView tvTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      return new ItemColumnPairBinding((LinearLayout) rootView, tvTitle, tvMore, llOne, tvOneTitle, ivOne, llTwo, tvTwoTitle, ivTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
