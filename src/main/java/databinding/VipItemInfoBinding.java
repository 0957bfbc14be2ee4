/*
 * Binds the vip_item_info layout, keeping its LinearLayout root and six TextViews: tvVipName,
 * tvPrice, tvMidou, tvGift, tvDiscount and tvOriginalPrice. Both inflate overloads pass the tree
 * to bind, which does all six id lookups once, so callers reach the views through the fields
 * without further searches. If any id is absent from the tree, bind throws and no instance is
 * built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class VipItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvMidou;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  private VipItemInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVipName, @NonNull TextView tvPrice, @NonNull TextView tvMidou, @NonNull TextView tvGift, @NonNull TextView tvDiscount, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.tvVipName = tvVipName;
    this.tvPrice = tvPrice;
    this.tvMidou = tvMidou;
    this.tvGift = tvGift;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vip_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and id is overwritten before each one, so
    // a break leaves it naming the first missing view. With tv_gift absent, tv_vip_name, tv_price
    // and tv_midou resolve, tv_gift is reported, and tv_discount and tv_original_price are never
    // searched.
    missingId: {
      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_midou;
      TextView tvMidou = ViewBindings.findChildViewById(rootView, id);
      if (tvMidou == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a root of the wrong type shows up
      // as ClassCastException rather than as a missing-view error.
      return new VipItemInfoBinding((LinearLayout) rootView, tvVipName, tvPrice, tvMidou, tvGift, tvDiscount, tvOriginalPrice);
    }
    // The integer id is turned into its resource name for the message. The exception type is
    // NullPointerException even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
