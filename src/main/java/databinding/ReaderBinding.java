/*
 * Binds the reader layout, whose FrameLayout root contains two DrawerLayouts, the page view, an ad
 * view, an eye-mode background, an error ViewStub, a guide image and two included sub-layouts.
 * bind resolves nine ids in a fixed order and builds bindings for the two includes as soon as each
 * is found, so a ReaderBinding exposes them as BottomBinding and ReaderMenuBinding2 rather than as
 * raw views. Any missing id stops construction with a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.ad.BannerAdView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.BottomBinding;
import app.binding.ReaderMenuBinding2;
import com.frame.reader.page.PageView;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final BannerAdView chapterAdView;

  @NonNull
  public final View bgEyeMode;

  /**
   * A ViewStub replaces itself in its parent when inflated, so this field holds only the stub, and
   * bind must run before the stub is inflated or the error_stub lookup fails.
   */
  @NonNull
  public final ViewStub errorStub;

  @NonNull
  public final BottomBinding readerBottomPage;

  @NonNull
  public final ReaderMenuBinding2 readerMenu;

  /**
   * drawerLayout and readerDrawer come from different ids and are separate views, though both are
   * DrawerLayouts.
   */
  @NonNull
  public final DrawerLayout readerDrawer;

  @NonNull
  public final ImageView ivGuide;

  private ReaderBinding(@NonNull FrameLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull PageView pageView, @NonNull BannerAdView chapterAdView, @NonNull View bgEyeMode,
      @NonNull ViewStub errorStub, @NonNull BottomBinding readerBottomPage,
      @NonNull ReaderMenuBinding2 readerMenu, @NonNull DrawerLayout readerDrawer, @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.pageView = pageView;
    this.chapterAdView = chapterAdView;
    this.bgEyeMode = bgEyeMode;
    this.errorStub = errorStub;
    this.readerBottomPage = readerBottomPage;
    this.readerMenu = readerMenu;
    this.readerDrawer = readerDrawer;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the error path after the block can name the first
    // view that was not found.
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.page_view;
      PageView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.chapter_ad_view;
      BannerAdView chapterAdView = ViewBindings.findChildViewById(rootView, id);
      if (chapterAdView == null) {
        break missingId;
      }

      id = R.id.bg_eye_mode;
      View bgEyeMode = ViewBindings.findChildViewById(rootView, id);
      if (bgEyeMode == null) {
        break missingId;
      }

      id = R.id.error_stub;
      ViewStub errorStub = ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }

      id = R.id.reader_bottom_page;
      View readerBottomPage = ViewBindings.findChildViewById(rootView, id);
      if (readerBottomPage == null) {
        break missingId;
      }
      // The include is bound right away, and BottomBinding.bind runs its own checks, so a problem
      // inside it surfaces before reader_menu and the later ids are looked up.
      BottomBinding binding_readerBottomPage = BottomBinding.bind(readerBottomPage);

      id = R.id.reader_menu;
      View readerMenu = ViewBindings.findChildViewById(rootView, id);
      if (readerMenu == null) {
        break missingId;
      }
      // As with the bottom page, the include's root goes to ReaderMenuBinding2.bind and only the
      // resulting binding is stored.
      ReaderMenuBinding2 binding_readerMenu = ReaderMenuBinding2.bind(readerMenu);

      id = R.id.reader_drawer;
      DrawerLayout readerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (readerDrawer == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ReaderBinding((FrameLayout) rootView, drawerLayout, pageView, chapterAdView,
          bgEyeMode, errorStub, binding_readerBottomPage, binding_readerMenu, readerDrawer, ivGuide);
    }
    // For example, if iv_guide is absent, all eight earlier lookups succeed, id ends as
    // R.id.iv_guide, and the message names it as package:id/iv_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
