/*
 * Binds a layout rooted in a LinearLayout that contains a content LinearLayout, a
 * SwipeRecyclerView, a SmartRefreshLayout and two TextViews. inflate hands the built tree to bind,
 * which resolves the five children in order. bind then builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListBinding16 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter names differ from the fields they fill: contentContainer goes into llContent,
   * recyclerView into rvItems and refreshLayout into swipeRefresh. The argument order is
   * container, recycler, refresh layout, then emptyText and titleText, matching bind.
   */
  public RefreshListBinding16(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.llContent = contentContainer;
    this.emptyText = emptyText;
    this.rvItems = recyclerView;
    this.swipeRefresh = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding16 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding16 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new LinearLayout itself. A true attachToParent adds
    // it to parent afterwards and requires parent to be non-null.
    View root = inflater.inflate(2131493160, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding16 bind(@NonNull View rootView) {
    // Breaking out of this block means the child view with `id` is missing.
    int id;
    missingId: {
      id = 2131297139;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131297664;
      // The SwipeRecyclerView and SmartRefreshLayout lookups take their types from these
      // variables. A view of another class under either ID ends in ClassCastException, not the
      // missing-view path.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297786;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131298377;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131298383;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new RefreshListBinding16((LinearLayout) rootView, contentContainer, recyclerView,
          refreshLayout, emptyText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
