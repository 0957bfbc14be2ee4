/*
 * Gives typed access to the coin_tabs layout: a text view, a ViewPager2 with its TabLayout, and
 * three round buttons. An instance comes from inflate, which inflates coin_tabs and hands the root
 * to bind, or from calling bind directly on a tree that already holds these ids. bind checks the
 * six children in field order and throws before constructing if any is absent, so every public
 * field is non-null once built. Nothing here connects the pager to the tabs; this class only holds
 * references to them.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CoinTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMidou;

  @NonNull
  public final ViewPager2 viewPage2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RoundButton btnEarnCoins;

  @NonNull
  public final RoundButton btnExchangeCoins;

  @NonNull
  public final RoundButton btnUseCoins;

  private CoinTabsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMidou, @NonNull ViewPager2 viewPage2, @NonNull TabLayout tabLayout, @NonNull RoundButton btnEarnCoins, @NonNull RoundButton btnExchangeCoins, @NonNull RoundButton btnUseCoins) {
    this.rootView = rootView;
    this.tvMidou = tvMidou;
    this.viewPage2 = viewPage2;
    this.tabLayout = tabLayout;
    this.btnEarnCoins = btnEarnCoins;
    this.btnExchangeCoins = btnExchangeCoins;
    this.btnUseCoins = btnUseCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's own
    // layout attributes are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_tabs, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the inflated
    // root itself. When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break the variable holds exactly the id
    // that failed. getResourceName below turns that id into a readable resource name for the
    // message.
    missingId: {
      id = R.id.tv_midou;
      TextView tvMidou = ViewBindings.findChildViewById(rootView, id);
      if (tvMidou == null) {
        break missingId;
      }

      id = R.id.view_page2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.btn_earn_coins;
      RoundButton btnEarnCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnEarnCoins == null) {
        break missingId;
      }

      id = R.id.btn_exchange_coins;
      RoundButton btnExchangeCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeCoins == null) {
        break missingId;
      }

      id = R.id.btn_use_coins;
      RoundButton btnUseCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoins == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new CoinTabsBinding((LinearLayout) rootView, tvMidou, viewPage2, tabLayout, btnEarnCoins, btnExchangeCoins, btnUseCoins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
