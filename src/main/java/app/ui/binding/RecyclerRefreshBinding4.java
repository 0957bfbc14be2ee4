/*
 * Binds the recycler_refresh4 layout, whose FrameLayout root contains a content layout, a
 * swipe-enabled recycler view and a refresh layout. inflate builds the tree and passes it to bind.
 * bind looks up the three children in order and returns the binding only when all are present. A
 * missing child ends binding with a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * View binding for the {@code R.layout.recycler_refresh4} layout.
 */
public final class RecyclerRefreshBinding4 implements ViewBinding {
  /**
   * Root of the tree; bind requires it to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Found under R.id.content, this project's own ID, by the first lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * SwipeRecyclerView found by the second lookup; a plain RecyclerView at that ID would fail the
   * assignment with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * SmartRefreshLayout found by the third lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public RecyclerRefreshBinding4(@NonNull FrameLayout root, @NonNull LinearLayout contentLayout,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerRefreshBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRefreshBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the FrameLayout root itself; a parent only contributes
    // layout params here.
    View root = inflater.inflate(R.layout.recycler_refresh4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRefreshBinding4 bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups go content, recycler view, refresh layout; for example, if only the refresh layout
    // is missing, id ends at R.id.refresh_layout and the message names it.
    missingId: {
      id = R.id.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new RecyclerRefreshBinding4((FrameLayout) rootView, contentLayout, recyclerView,
          refreshLayout);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
