/*
 * Binds a layout with a FrameLayout root to a DslTabLayout, a ViewPager2 and two TextViews.
 * inflate creates the layout and calls bind. bind looks up five children in a fixed order and
 * throws a NullPointerException naming the first absent one. When all five are present, the
 * constructor receives them with the root and keeps the tab layout, pager and both texts in final
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public final class TabPagerBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView firstTabBadge;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are matched by position. Swapping firstTabBadge and searchTitle, both TextViews,
   * compiles but wires them the wrong way round.
   */
  public TabPagerBinding3(@NonNull FrameLayout rootView, @NonNull LinearLayout searchContainer,
      @NonNull DslTabLayout tabLayout, @NonNull TextView firstTabBadge,
      @NonNull TextView searchTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.firstTabBadge = firstTabBadge;
    this.searchTitle = searchTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, if requested, is done below by hand.
    View root = inflater.inflate(2131493169, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the first one that is missing.
    int id;
    missingId: {
      // As with every lookup below, bind fails unless a LinearLayout with this id is found under
      // the root.
      id = 2131297139;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = 2131297808;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131298156;
      TextView firstTabBadge = ViewBindings.findChildViewById(rootView, id);
      if (firstTabBadge == null) {
        break missingId;
      }

      id = 2131298360;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = 2131298539;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This cast runs only after all five children were found.
      return new TabPagerBinding3((FrameLayout) rootView, searchContainer, tabLayout, firstTabBadge,
          searchTitle, viewPager);
    }
    // id holds the value set before the failed lookup. For example, if viewPager is missing, the
    // message names viewPager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
