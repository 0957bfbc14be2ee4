/*
 * Binds the d_list_iii layout, a LinearLayout root holding a SwipeRecyclerView, a plain
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree, attaches it to a parent when
 * asked and calls bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListBinding10 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the SwipeRecyclerView found under R.id.swipe_recycler.
   */
  @NonNull
  public final SwipeRecyclerView rvBookList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the SmartRefreshLayout found under R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  public RefreshListBinding10(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView swipeRecycler, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rvBookList = swipeRecycler;
    this.recyclerView = recyclerView;
    this.swipeRefresh = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding10 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The view is added by the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.d_list_iii, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding10 bind(@NonNull View rootView) {
    // The first child view that is missing is reported by its id below.
    int id;
    // Each step records its id before searching. If only R.id.refreshLayout is absent, the first
    // two lookups pass and the error names the refreshLayout id.
    missingId: {
      id = R.id.swipe_recycler;
      SwipeRecyclerView swipeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (swipeRecycler == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after every child is found.
      return new RefreshListBinding10((LinearLayout) rootView, swipeRecycler, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
