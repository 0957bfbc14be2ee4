/*
 * Binds a LinearLayout root with a title TextView, an inner LinearLayout, an icon ImageView, a
 * RelativeLayout, a material TabLayout and a ViewPager2. inflate inflates the layout and hands the
 * root to bind. bind looks up the six children in a fixed order and throws with the resource name
 * of the first one absent. The constructor stores the title, container, icon, tab bar and pager as
 * public final fields, and getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow bind's lookup order, title first and the RelativeLayout named subtitleView
   * fifth, which differs from the field declaration order; keep bind's call in step with this
   * list.
   */
  public TabPagerBinding4(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull LinearLayout container, @NonNull ImageView iconView,
      @NonNull RelativeLayout subtitleView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root; attaching is done
    // below by addView, which needs a non-null parent.
    View root = inflater.inflate(2131493063, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding4 bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // A failed lookup breaks out with id still holding its id, which the code after the block
    // turns into an error; success returns from inside the block.
    missingId: {
      id = 2131296752;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297226;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131297241;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297632;
      RelativeLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // This is the same numeric id as the first DslTabLayout in RefreshListBinding8, but here the
      // view must be a material TabLayout, or the typed assignment throws ClassCastException.
      id = 2131297808;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131298539;
      ViewPager2 pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      // All six lookups passed; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new TabPagerBinding4((LinearLayout) rootView, titleView, container, iconView,
          subtitleView, tabLayout, pageView);
    }
    // getResourceName gives the readable name of the failing id for the message, and throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
