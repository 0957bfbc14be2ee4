/*
 * Binds the pager_tab_v layout, whose root must be a LinearLayout. inflate inflates the tree, adds
 * it to a parent when asked and calls bind. bind looks up seven child views by id, including a
 * TabLayout and a ViewPager2, and stops at the first absent one with a NullPointerException naming
 * it. All seven must exist, but the LinearLayout found under R.id.action_layout is passed to the
 * constructor and not kept as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.union.tt.R;

public final class TabPagerBinding6 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textMiddle;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * actionLayout is accepted to match bind's lookups but has no field, while every other view is
   * stored.
   */
  public TabPagerBinding6(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout actionLayout, @NonNull TabLayout tabLayout, @NonNull TextView textTop,
      @NonNull TextView textMiddle, @NonNull TextView textBottom, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.textTop = textTop;
    this.textMiddle = textMiddle;
    this.textBottom = textBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The addView call below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.pager_tab_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding6 bind(@NonNull View rootView) {
    // The first child view that is missing is reported by its id below.
    int id;
    // id is reassigned before every search, so a break reports the failed one. If R.id.textMiddle
    // is absent, the image, action, tab and top-text lookups pass and the message names
    // textMiddle.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textTop;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.textMiddle;
      TextView textMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textMiddle == null) {
        break missingId;
      }

      id = R.id.textBottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is reached only when all seven views are found, and it requires the inflated root
      // to be a LinearLayout.
      return new TabPagerBinding6((LinearLayout) rootView, imageView, actionLayout, tabLayout,
          textTop, textMiddle, textBottom, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
