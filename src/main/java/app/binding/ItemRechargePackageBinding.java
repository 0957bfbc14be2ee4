/*
 * Exposes the coin, price and bonus text views of the item_recharge_package layout together with
 * its LinearLayout root. inflate inflates the layout and passes the root to bind. bind finds the
 * three text views in order and builds the binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemRechargePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView bonusText;

  /**
   * Private, so instances come only from bind, which ensures none of the three text-view arguments
   * is null.
   */
  private ItemRechargePackageBinding(@NonNull LinearLayout rootView, @NonNull TextView coinText,
      @NonNull TextView priceText, @NonNull TextView bonusText) {
    this.rootView = rootView;
    this.coinText = coinText;
    this.priceText = priceText;
    this.bonusText = bonusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_package, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargePackageBinding bind(@NonNull View rootView) {
    int id;
    // If coin_text is present but price_text is absent, id still holds price_text when the break
    // exits the block, and bonus_text is never looked up.
    missingId: {
      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      return new ItemRechargePackageBinding((LinearLayout) rootView, coinText, priceText, bonusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
