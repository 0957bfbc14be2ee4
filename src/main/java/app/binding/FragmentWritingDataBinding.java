/*
 * Binds the writing-data layout, exposing a container, three TabLayouts, two TextViews and three
 * RoundButtons under a LinearLayout root. inflate builds the view tree from
 * R.layout.fragment_writing_data and delegates to bind. bind resolves each child by id and
 * constructs the binding once all nine are found. Otherwise it throws a NullPointerException
 * carrying the name of the first missing id. The public fields are final and fixed at
 * construction, so a binding always refers to the tree it was built from.
 */
package app.binding;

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
import com.google.android.material.tabs.TabLayout;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentWritingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TabLayout tabAll;

  @NonNull
  public final TabLayout tabIncome;

  @NonNull
  public final TabLayout tabWithdraw;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final RoundButton btnExchange;

  @NonNull
  public final RoundButton btnFilter;

  @NonNull
  public final RoundButton btnRules;

  /**
   * Private so that instances come only from bind, which makes sure every argument is non-null.
   */
  private FragmentWritingDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TabLayout tabAll, @NonNull TabLayout tabIncome, @NonNull TabLayout tabWithdraw, @NonNull TextView amountText, @NonNull TextView balanceText, @NonNull RoundButton btnExchange, @NonNull RoundButton btnFilter, @NonNull RoundButton btnRules) {
    this.rootView = rootView;
    this.content = content;
    this.tabAll = tabAll;
    this.tabIncome = tabIncome;
    this.tabWithdraw = tabWithdraw;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.btnExchange = btnExchange;
    this.btnFilter = btnFilter;
    this.btnRules = btnRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWritingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWritingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params from it. Passing false keeps the
    // returned view as the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_writing_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWritingDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all nine checks. Each check assigns id before its
    // lookup, so the code after the block knows which one failed.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tab_all;
      TabLayout tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tab_income;
      TabLayout tabIncome = ViewBindings.findChildViewById(rootView, id);
      if (tabIncome == null) {
        break missingId;
      }

      id = R.id.tab_withdraw;
      TabLayout tabWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tabWithdraw == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      RoundButton btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      RoundButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_rules;
      RoundButton btnRules = ViewBindings.findChildViewById(rootView, id);
      if (btnRules == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentWritingDataBinding((LinearLayout) rootView, content, tabAll, tabIncome, tabWithdraw, amountText, balanceText, btnExchange, btnFilter, btnRules);
    }
    // The message is "Missing required view with ID: " followed by the full resource name, in
    // package:id/name form. For example, it ends in id/tab_income when tab_income is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
