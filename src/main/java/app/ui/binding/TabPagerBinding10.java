/*
 * Binds a LinearLayout root that holds a DslTabLayout and a ViewPager2, exposed as tabLayout and
 * viewPager. bind finds the tab layout first, then the pager, and throws naming whichever is
 * missing first; when both are missing, only the tab layout's id is reported.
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

import com.angcyo.tablayout.DslTabLayout;

public final class TabPagerBinding10 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter names differ from the fields: dslTabLayout is stored as tabLayout and viewPager2 as
   * viewPager.
   */
  public TabPagerBinding10(@NonNull LinearLayout rootView, @NonNull DslTabLayout dslTabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = dslTabLayout;
    this.viewPager = viewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding10 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that bind gets the new root itself.
    View root = inflater.inflate(2131493181, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding10 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With the tab layout found and the pager absent, id holds 2131298538 when the block is left.
    missingId: {
      id = 2131297808;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = 2131298538;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both children were found.
      return new TabPagerBinding10((LinearLayout) rootView, dslTabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
