/*
 * Binds the reader_drawer layout, whose root is a DrawerLayout. The binding holds plain child
 * views, two BannerAdViews, a PageView and two ViewStubs, and wraps three included sub-layouts in
 * their own binding classes. The inflate methods build the tree and call bind. bind resolves every
 * child in a fixed order and binds each include as soon as it is found, so a failure inside an
 * include surfaces from that include's own bind before later lookups run.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ad.BannerAdView;
import com.frame.reader.page.PageView;

public final class ReaderDrawerBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootDrawer;

  @NonNull
  public final BannerAdView topAdBanner;

  @NonNull
  public final View dividerView;

  @NonNull
  public final BannerAdView bottomAdBanner;

  /**
   * A nested binding built from the toolbar_include view, rather than the raw view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final ReaderStatusBarBinding menuInclude;

  @NonNull
  public final SeekBarPanelBinding settingsInclude;

  /**
   * The same object as rootDrawer: bind takes it from the root by casting, not by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Both stubs must still be in the tree when bind runs. A ViewStub removes itself from its parent
   * once inflated, so binding a tree whose stubs were already inflated fails on the stub lookup.
   */
  @NonNull
  public final ViewStub topStub;

  @NonNull
  public final ViewStub bottomStub;

  public ReaderDrawerBinding(@NonNull DrawerLayout rootDrawer, @NonNull BannerAdView topAdBanner,
      @NonNull View dividerView, @NonNull BannerAdView bottomAdBanner,
      @NonNull ToolbarBinding toolbarInclude, @NonNull ImageView coverImage,
      @NonNull PageView pageView, @NonNull ReaderStatusBarBinding menuInclude,
      @NonNull SeekBarPanelBinding settingsInclude, @NonNull DrawerLayout drawerLayout,
      @NonNull ViewStub topStub, @NonNull ViewStub bottomStub) {
    this.rootDrawer = rootDrawer;
    this.topAdBanner = topAdBanner;
    this.dividerView = dividerView;
    this.bottomAdBanner = bottomAdBanner;
    this.toolbarInclude = toolbarInclude;
    this.coverImage = coverImage;
    this.pageView = pageView;
    this.menuInclude = menuInclude;
    this.settingsInclude = settingsInclude;
    this.drawerLayout = drawerLayout;
    this.topStub = topStub;
    this.bottomStub = bottomStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootDrawer;
  }

  @NonNull
  public static ReaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the drawer root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the DrawerLayout root as the returned view; attaching, if requested, is
    // done below.
    View root = inflater.inflate(R.layout.reader_drawer, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so it names the failed view after a break. For example, if
    // top_ad_banner and divider_view exist but bottom_ad_banner does not, the message names
    // bottom_ad_banner and none of the includes are bound.
    missingId: {
      id = R.id.top_ad_banner;
      BannerAdView topAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (topAdBanner == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.bottom_ad_banner;
      BannerAdView bottomAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdBanner == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs before cover_image is looked up, so a view missing inside the toolbar is reported
      // before a missing cover_image.
      ToolbarBinding binding_toolbarInclude = ToolbarBinding.bind(toolbarInclude);

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.page_view;
      PageView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.menu_include;
      View menuInclude = ViewBindings.findChildViewById(rootView, id);
      if (menuInclude == null) {
        break missingId;
      }
      // Binds the menu include at once; any exception from this nested bind ends this method
      // before settings_include is looked up.
      ReaderStatusBarBinding binding_menuInclude = ReaderStatusBarBinding.bind(menuInclude);

      id = R.id.settings_include;
      View settingsInclude = ViewBindings.findChildViewById(rootView, id);
      if (settingsInclude == null) {
        break missingId;
      }
      SeekBarPanelBinding binding_settingsInclude = SeekBarPanelBinding.bind(settingsInclude);

      // This step cannot break and does not change id; it throws ClassCastException if the root is
      // not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.top_stub;
      ViewStub topStub = ViewBindings.findChildViewById(rootView, id);
      if (topStub == null) {
        break missingId;
      }

      id = R.id.bottom_stub;
      ViewStub bottomStub = ViewBindings.findChildViewById(rootView, id);
      if (bottomStub == null) {
        break missingId;
      }

      // rootDrawer and drawerLayout receive the same root object, cast twice.
      return new ReaderDrawerBinding((DrawerLayout) rootView, topAdBanner, dividerView,
          bottomAdBanner, binding_toolbarInclude, coverImage, pageView, binding_menuInclude,
          binding_settingsInclude, drawerLayout, topStub, bottomStub);
    }
    // Resolves the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
