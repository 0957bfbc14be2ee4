/*
 * Collects the drara_tor_view layout's ViewPager2, TabLayout, two image views and a view under
 * ll_root, all found beneath a LinearLayout root. Callers get an instance from inflate, which
 * passes the new tree to bind, or from bind on an existing tree. bind requires the five IDs in
 * order and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DraraTorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type under ll_root is accepted and this lookup cannot fail
   * with ClassCastException; it is a different view from rootView because the search skips the
   * root itself.
   */
  @NonNull
  public final View llRoot;

  /**
   * The pager and tab strip are only bound here; nothing in this class links tabs to pages.
   */
  @NonNull
  public final ViewPager2 viewPage2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivRoute;

  private DraraTorViewBinding(@NonNull LinearLayout rootView, @NonNull View llRoot, @NonNull ViewPager2 viewPage2, @NonNull TabLayout tabLayout, @NonNull ImageView ivNav, @NonNull ImageView ivRoute) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.viewPage2 = viewPage2;
    this.tabLayout = tabLayout;
    this.ivNav = ivNav;
    this.ivRoute = ivRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraraTorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraraTorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drara_tor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraraTorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_root is checked first, so if it is absent the message names it even when later views
      // such as view_page2 are also absent.
      id = R.id.ll_root;
      View llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.view_page2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      ImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_route;
      ImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      return new DraraTorViewBinding((LinearLayout) rootView, llRoot, viewPage2, tabLayout, ivNav, ivRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
