/*
 * Binds the fragment_book_ticket layout under a LinearLayout root, exposing as final fields a
 * ViewPager2, a Material TabLayout, two RoundButtons, three TextViews and a generic content view.
 * inflate inflates the layout and hands its root to bind, or bind is called directly on an
 * existing root. bind searches the eight required IDs in order and throws naming the first that is
 * absent; otherwise it casts the root and builds the binding.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentBookTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view type the layout gives ll_content is accepted without a
   * cast failure. Callers must cast it themselves to use container methods.
   */
  @NonNull
  public final View llContent;

  /**
   * bind only finds the pager and tabLayout; nothing here connects them to each other.
   */
  @NonNull
  public final ViewPager2 viewPage2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RoundButton ruleBtn;

  @NonNull
  public final RoundButton chargeBtn;

  @NonNull
  public final TextView ticket;

  @NonNull
  public final TextView giftTicket;

  @NonNull
  public final TextView giftTicketRecharge;

  private FragmentBookTicketBinding(@NonNull LinearLayout rootView, @NonNull View llContent, @NonNull ViewPager2 viewPage2, @NonNull TabLayout tabLayout, @NonNull RoundButton ruleBtn, @NonNull RoundButton chargeBtn, @NonNull TextView ticket, @NonNull TextView giftTicket, @NonNull TextView giftTicketRecharge) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.viewPage2 = viewPage2;
    this.tabLayout = tabLayout;
    this.ruleBtn = ruleBtn;
    this.chargeBtn = chargeBtn;
    this.ticket = ticket;
    this.giftTicket = giftTicket;
    this.giftTicketRecharge = giftTicketRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater, so the value passed to bind is always
    // the inflated root. A null parent with attachToParent set to true throws.
    View root = inflater.inflate(R.layout.fragment_book_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its search, so with gift_ticket missing the message names
    // gift_ticket and gift_ticket_recharge is not searched.
    missingId: {
      id = R.id.ll_content;
      View llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.rule_btn;
      RoundButton ruleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ruleBtn == null) {
        break missingId;
      }

      id = R.id.charge_btn;
      RoundButton chargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.gift_ticket;
      TextView giftTicket = ViewBindings.findChildViewById(rootView, id);
      if (giftTicket == null) {
        break missingId;
      }

      id = R.id.gift_ticket_recharge;
      TextView giftTicketRecharge = ViewBindings.findChildViewById(rootView, id);
      if (giftTicketRecharge == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the supplied view is not a LinearLayout.
      return new FragmentBookTicketBinding((LinearLayout) rootView, llContent, viewPage2, tabLayout, ruleBtn, chargeBtn, ticket, giftTicket, giftTicketRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
