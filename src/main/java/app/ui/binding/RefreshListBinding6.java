/*
 * Binds a layout whose FrameLayout root contains a SwipeRecyclerView and a SmartRefreshLayout,
 * both found by id beneath the root. Inflation goes through inflate to bind, which returns a
 * holder or throws, naming the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListBinding6 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The parameter names differ from the fields: itemList is stored in rvItems and refreshLayout in
   * swipeRefresh.
   */
  public RefreshListBinding6(@NonNull FrameLayout rootView, @NonNull SwipeRecyclerView itemList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rvItems = itemList;
    this.swipeRefresh = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without being attached, so the root comes back as
    // the FrameLayout itself. addView attaches it only if asked.
    View root = inflater.inflate(2131493141, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding6 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = 2131297664;
      SwipeRecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131297786;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Here the refresh layout is a child found by id, unlike RefreshRecyclerBinding2 where the
      // root itself is the refresh layout. The cast requires a FrameLayout root.
      return new RefreshListBinding6((FrameLayout) rootView, itemList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
