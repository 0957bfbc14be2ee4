/*
 * Binds the tab_pager layout, rooted at a LinearLayout, to a container LinearLayout, a
 * RoundButton, a TabLayout, four TextViews and a ViewPager2. Both inflate overloads end in bind.
 * bind looks up ten ids in order: container, button, tabs, title_view, subtitle_view, rating_view,
 * tags_view, price_view, count_view, pager. It throws naming the first one absent, and rating_view
 * and tags_view are among the required lookups.
 */
package app.ui.binding;

import com.mileno.book.R;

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

public final class TabPagerBinding7 implements ViewBinding {
  /**
   * Filled by casting bind's argument to LinearLayout once every child lookup has passed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundButton button;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Arguments are positional. ratingView and tagsView come between subtitleView and priceView, so
   * a caller that swaps TextView arguments gets no type error.
   */
  public TabPagerBinding7(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RoundButton button, @NonNull TabLayout tabs, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView ratingView, @NonNull TextView tagsView,
      @NonNull TextView priceView, @NonNull TextView countView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.container = container;
    this.button = button;
    this.tabs = tabs;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.countView = countView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. Attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding7 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The break leaves id at the lookup that failed. For example, if the first five ids are found
    // but rating_view is not, id is R.id.rating_view and the later ids are never checked.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.button;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.rating_view;
      TextView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TextView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.count_view;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned views.
      return new TabPagerBinding7((LinearLayout) rootView, container, button, tabs, titleView,
          subtitleView, ratingView, tagsView, priceView, countView, pager);
    }
    // Converts the numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
