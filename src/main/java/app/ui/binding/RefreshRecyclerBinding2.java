/*
 * Binds a layout whose root is itself a SmartRefreshLayout containing a SwipeRecyclerView. Only
 * the list is looked up by id. The refresh layout is the root, so a holder from bind has rootView
 * and refreshLayout pointing at the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshRecyclerBinding2 implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SwipeRecyclerView itemList;

  /**
   * When built by bind, this holds the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public RefreshRecyclerBinding2(@NonNull SmartRefreshLayout rootView,
      @NonNull SwipeRecyclerView itemList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without being attached, so the returned view is the refresh layout
    // root that bind casts. addView runs only when attachToParent is true.
    View root = inflater.inflate(2131493168, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This is the only child lookup, so the list view's id is the only one this method can
      // report as missing.
      id = 2131297664;
      SwipeRecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The same root is passed twice. A root of any other type fails the earlier cast with
      // ClassCastException before this constructor runs.
      return new RefreshRecyclerBinding2((SmartRefreshLayout) rootView, itemList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
