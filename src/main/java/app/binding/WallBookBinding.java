/*
 * Binds the wall_book layout: a LinearLayout root with four cover ImageViews and five TextViews.
 * inflate produces the view tree and passes it to bind, which resolves all nine children by ID.
 * bind returns an instance only when every child is found; otherwise it throws naming the first
 * missing ID. The fields are final, so one instance stays tied to the same views for its life.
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

public final class WallBookBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its type is fixed by the LinearLayout cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivOneBookCover;

  @NonNull
  public final ImageView ivTwoBookCover;

  @NonNull
  public final ImageView ivThreeBookCover;

  @NonNull
  public final ImageView ivFourBookCover;

  @NonNull
  public final TextView tvBookNew;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvBookCount;

  @NonNull
  public final TextView tvTitle;

  private WallBookBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView ivOneBookCover, @NonNull ImageView ivTwoBookCover, @NonNull ImageView ivThreeBookCover, @NonNull ImageView ivFourBookCover, @NonNull TextView tvBookNew, @NonNull TextView tvGroupName, @NonNull TextView tvBookCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivOneBookCover = ivOneBookCover;
    this.ivTwoBookCover = ivTwoBookCover;
    this.ivThreeBookCover = ivThreeBookCover;
    this.ivFourBookCover = ivFourBookCover;
    this.tvBookNew = tvBookNew;
    this.tvGroupName = tvGroupName;
    this.tvBookCount = tvBookCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_* attributes are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout parameters. The addView
    // below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wall_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallBookBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the last ID tried.
    int id;
    missingId: {
      // The search order is tv_name, the four covers, tv_book_new, tv_group_name, tv_book_count,
      // tv_title. If both tv_name and tv_title are absent, only tv_name is reported, because the
      // block exits on the first null.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_one_book_cover;
      ImageView ivOneBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBookCover == null) {
        break missingId;
      }

      id = R.id.iv_two_book_cover;
      ImageView ivTwoBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoBookCover == null) {
        break missingId;
      }

      id = R.id.iv_three_book_cover;
      ImageView ivThreeBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeBookCover == null) {
        break missingId;
      }

      id = R.id.iv_four_book_cover;
      ImageView ivFourBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFourBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_new;
      TextView tvBookNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNew == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_book_count;
      TextView tvBookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new WallBookBinding((LinearLayout) rootView, tvName, ivOneBookCover, ivTwoBookCover, ivThreeBookCover, ivFourBookCover, tvBookNew, tvGroupName, tvBookCount, tvTitle);
    }
    // The resource name of the failing ID, such as one ending in id/tv_book_count, is appended to
    // the message. That tells a maintainer which layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
