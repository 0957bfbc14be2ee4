/*
 * Binds the item_shelf layout to eleven typed fields: the group-name and book-count text views,
 * four cover image views, the text views tvOneBookNew to tvThreeBookNew, a selection image view
 * and the LinearLayout root. inflate inflates the layout and passes the root to bind, which must
 * find all ten children before it calls the private constructor. A missing child ends the search
 * and raises a NullPointerException with that child's resource name, so a returned binding has
 * every field set.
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

public final class ItemShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final ImageView ivOneBookCover;

  @NonNull
  public final TextView tvOneBookNew;

  @NonNull
  public final ImageView ivTwoBookCover;

  @NonNull
  public final TextView tvTwoBookNew;

  @NonNull
  public final ImageView ivThreeBookCover;

  @NonNull
  public final TextView tvThreeBookNew;

  /**
   * There is no text view for the fourth cover: bind looks up iv_four_book_cover but no
   * tv_four_book_new, so the layout needs only three such text views.
   */
  @NonNull
  public final ImageView ivFourBookCover;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvBookCount;

  /**
   * The argument order must match the call in bind. Cover ImageView and TextView parameters
   * alternate, so swapping two of the same type would compile but put views in the wrong fields.
   */
  private ItemShelfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGroupName, @NonNull ImageView ivOneBookCover, @NonNull TextView tvOneBookNew, @NonNull ImageView ivTwoBookCover, @NonNull TextView tvTwoBookNew, @NonNull ImageView ivThreeBookCover, @NonNull TextView tvThreeBookNew, @NonNull ImageView ivFourBookCover, @NonNull ImageView ivSelected, @NonNull TextView tvBookCount) {
    this.rootView = rootView;
    this.tvGroupName = tvGroupName;
    this.ivOneBookCover = ivOneBookCover;
    this.tvOneBookNew = tvOneBookNew;
    this.ivTwoBookCover = ivTwoBookCover;
    this.tvTwoBookNew = tvTwoBookNew;
    this.ivThreeBookCover = ivThreeBookCover;
    this.tvThreeBookNew = tvThreeBookNew;
    this.ivFourBookCover = ivFourBookCover;
    this.ivSelected = ivSelected;
    this.tvBookCount = tvBookCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shelf, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from tv_group_name through tv_book_count. For example, if iv_selected is absent,
    // eight lookups succeed and id stays at iv_selected. tv_book_count is skipped, and the message
    // names iv_selected.
    missingId: {
      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.iv_one_book_cover;
      ImageView ivOneBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBookCover == null) {
        break missingId;
      }

      id = R.id.tv_one_book_new;
      TextView tvOneBookNew = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBookNew == null) {
        break missingId;
      }

      id = R.id.iv_two_book_cover;
      ImageView ivTwoBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoBookCover == null) {
        break missingId;
      }

      id = R.id.tv_two_book_new;
      TextView tvTwoBookNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoBookNew == null) {
        break missingId;
      }

      id = R.id.iv_three_book_cover;
      ImageView ivThreeBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeBookCover == null) {
        break missingId;
      }

      id = R.id.tv_three_book_new;
      TextView tvThreeBookNew = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeBookNew == null) {
        break missingId;
      }

      id = R.id.iv_four_book_cover;
      ImageView ivFourBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFourBookCover == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_book_count;
      TextView tvBookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCount == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned a view; the root must be a LinearLayout for the
      // cast.
      return new ItemShelfBinding((LinearLayout) rootView, tvGroupName, ivOneBookCover, tvOneBookNew, ivTwoBookCover, tvTwoBookNew, ivThreeBookCover, tvThreeBookNew, ivFourBookCover, ivSelected, tvBookCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
