/*
 * Binds the list_refresh layout, a FrameLayout root holding a SwipeRecyclerView and a
 * SmartRefreshLayout, to two typed fields. Both inflate overloads end in bind. bind looks up
 * recyclerView and then refreshLayout, and throws naming the first id it cannot find.
 */
package app.ui.binding;

import com.mileno.book.R;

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

public final class ListRefreshBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Resolved from the id recyclerView.
   */
  @NonNull
  public final SwipeRecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ListRefreshBinding2(@NonNull FrameLayout rootView, @NonNull SwipeRecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRefreshBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.list_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRefreshBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If recyclerView is missing, the break fires with id still equal to R.id.recyclerView.
    // refreshLayout is then never looked up, and only that first gap is reported.
    missingId: {
      id = R.id.recyclerView;
      SwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found.
      return new ListRefreshBinding2((FrameLayout) rootView, list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
