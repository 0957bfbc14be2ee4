/*
 * Wraps the views of the banner_list layout: a Banner, a RecyclerView and four TextViews under a
 * NestedScrollView root. Both inflate overloads build the view tree and pass its root to bind. A
 * caller can also pass an already inflated root straight to bind. bind resolves every child by id
 * before it calls the constructor, so a binding it returns holds all references, and getRoot hands
 * back the scroll view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.R;
import com.youth.banner.Banner;

public final class BannerListBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvLevelPrev;

  @NonNull
  public final TextView tvLevelNext;

  @NonNull
  public final TextView footerText;

  /**
   * Parameters map by position, not by name: subtitleText is stored as tvLevelPrev and detailText
   * as tvLevelNext, so a caller building this by hand must keep that order.
   */
  public BannerListBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull RecyclerView list, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView detailText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerList = list;
    this.titleText = titleText;
    this.tvLevelPrev = subtitleText;
    this.tvLevelNext = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the
    // root, and leaves adding it to the flag below. When the flag is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found. For example, if itemList is absent, the banner check
    // passes, id becomes R.id.itemList, and the exception names that entry.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.bannerTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bannerSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.bannerDetailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.bannerFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new BannerListBinding((NestedScrollView) rootView, banner, list, titleText,
          subtitleText, detailText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
