/*
 * Binds the reward_picker layout: two tab TextViews, midouTab and cashTab, a LinearLayout for
 * items and a RoundButton for confirming, all under a LinearLayout root. bind resolves the four
 * ids in order and builds the binding only if every one is found; inflate creates the layout and
 * delegates to bind.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class RewardPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView midouTab;

  @NonNull
  public final TextView cashTab;

  /**
   * Exposed as a plain LinearLayout; this binding adds no children to it.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final RoundButton confirmButton;

  private RewardPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView midouTab, @NonNull TextView cashTab, @NonNull LinearLayout itemContainer, @NonNull RoundButton confirmButton) {
    this.rootView = rootView;
    this.midouTab = midouTab;
    this.cashTab = cashTab;
    this.itemContainer = itemContainer;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps attachment under the
    // attachToParent flag, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.reward_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPickerBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order midou_tab, cash_tab, item_container, confirm_button; the first
    // view not found leaves its id in id for the error message.
    missingId: {
      id = R.id.midou_tab;
      TextView midouTab = ViewBindings.findChildViewById(rootView, id);
      if (midouTab == null) {
        break missingId;
      }

      id = R.id.cash_tab;
      TextView cashTab = ViewBindings.findChildViewById(rootView, id);
      if (cashTab == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // The found view is cast to the declared type on assignment, so a confirm_button view that
      // is not a RoundButton throws ClassCastException here instead of breaking out.
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new RewardPickerBinding((LinearLayout) rootView, midouTab, cashTab, itemContainer, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
