/*
 * Binds a LinearLayout-rooted layout to typed fields: two RoundButtons, a TabLayout, a ViewPager2,
 * two text views and an inner LinearLayout. inflate creates the tree from a fixed layout resource
 * and passes the root to bind. bind looks each view up by id and builds the binding only when all
 * seven are present. The first six lookups share the labeled block's throw. The container lookup
 * throws on its own, with the same message form.
 */
package app.ui.binding;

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

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.tabs.TabLayout;

public final class TabButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundButton firstButton;

  @NonNull
  public final RoundButton secondButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  /**
   * Arguments arrive as buttons, tabs, texts, then pager, while the fields list pager before tabs.
   * The two RoundButton and the two TextView parameters could be swapped without a compile error,
   * so bind must follow this order by name.
   */
  public TabButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton firstButton, @NonNull RoundButton secondButton,
      @NonNull TabLayout tabs, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ViewPager2 pager,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.pager = pager;
    this.tabs = tabs;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated LinearLayout rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493113, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabButtonsBinding bind(@NonNull View rootView) {
    // id holds the view id currently looked up, for the error message
    int id;
    // Each null lookup breaks to the throw after this block with id still set; for example, if the
    // tabs lookup fails, id holds the third value and the message names that resource.
    missingId: {
      id = 2131297514;
      RoundButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131297525;
      RoundButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The tab and pager ids equal those used by TabPagerBinding2, so both layouts use the same
      // resource ids for these views.
      id = 2131297808;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131298090;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298159;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298539;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Looked up by a named constant without touching id, so its failure throws here with its own
      // resource name.
      LinearLayout container =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.container);
      if (container == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.container)));
      }

      // The root is cast last, after all seven lookups succeed.
      return new TabButtonsBinding((LinearLayout) rootView, firstButton, secondButton,
          tabs, subtitleText, titleText, pager, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
