/*
 * Binds the water_full layout: a LinearLayout root with four cover ImageViews and five TextViews.
 * inflate creates the view tree and hands it to bind, which resolves all nine children by ID. bind
 * returns an instance only if every lookup succeeds; otherwise it throws naming the first missing
 * ID. The fields are final, so an instance stays tied to one set of views.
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

public final class WaterFullBinding implements ViewBinding {
  /**
   * Accessible only through getRoot. Typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvUpdateInfo;

  @NonNull
  public final TextView tvMore;

  private WaterFullBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOneBookCover, @NonNull ImageView ivTwoBookCover, @NonNull ImageView ivThreeBookCover, @NonNull ImageView ivFourBookCover, @NonNull TextView tvBookNew, @NonNull TextView tvGroupName, @NonNull TextView tvBookCount, @NonNull TextView tvUpdateInfo, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivOneBookCover = ivOneBookCover;
    this.ivTwoBookCover = ivTwoBookCover;
    this.ivThreeBookCover = ivThreeBookCover;
    this.ivFourBookCover = ivFourBookCover;
    this.tvBookNew = tvBookNew;
    this.tvGroupName = tvGroupName;
    this.tvBookCount = tvBookCount;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The addView call below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.water_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterFullBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path after it can read the last ID tried.
    int id;
    missingId: {
      // The order is the four covers, tv_book_new, tv_group_name, tv_book_count, tv_update_info,
      // tv_more. If tv_update_info and tv_more are both absent, only tv_update_info is reported.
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

      // Only reached once the three covers after ivOneBookCover and the three count and name views
      // are all found.
      id = R.id.tv_update_info;
      TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached with all nine views non-null. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new WaterFullBinding((LinearLayout) rootView, ivOneBookCover, ivTwoBookCover, ivThreeBookCover, ivFourBookCover, tvBookNew, tvGroupName, tvBookCount, tvUpdateInfo, tvMore);
    }
    // The full resource name, for example one ending in id/tv_more, is appended to the message so
    // the missing layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
