/*
 * Binds the tab_layout_pager layout: a LinearLayout root with a RoundButton, a material TabLayout,
 * a ViewPager2 and a DslTabLayout. The inflate overloads build the tree and pass the root to bind.
 * bind resolves the four children in order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.tabs.TabLayout;
import com.mileno.book.R;
import com.angcyo.tablayout.DslTabLayout;

public final class TabLayoutPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPage2;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * The ViewPager2 parameter pager is stored in the field viewPage2.
   */
  public TabLayoutPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton actionButton, @NonNull TabLayout tabs, @NonNull ViewPager2 pager,
      @NonNull DslTabLayout tabLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.tabs = tabs;
    this.viewPage2 = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tab_layout_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This lookup does not assign id. On a miss, it throws its own exception naming tab_layout
      // right here instead of breaking to the shared throw; the message wording is the same either
      // way.
      DslTabLayout tabLayout =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.tab_layout);
      if (tabLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.tab_layout)));
      }

      return new TabLayoutPagerBinding((LinearLayout) rootView, actionButton, tabs, pager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
