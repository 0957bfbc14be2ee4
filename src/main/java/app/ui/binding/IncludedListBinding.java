/*
 * Binds a LinearLayout-rooted layout that includes a nested layout bound through CardItemBinding2,
 * plus a SwipeRecyclerView, a SmartRefreshLayout and two TextViews. inflate hands the root to
 * bind. bind finds each child in order, binds the included layout from its root view, and builds
 * the binding only when all are present.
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

public final class IncludedListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the included layout. It is built from the child view found under the title id, not
   * kept as a plain view reference.
   */
  @NonNull
  public final CardItemBinding2 title;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * listLink is stored as labelText and listTitle as valueText.
   */
  public IncludedListBinding(@NonNull LinearLayout rootView, @NonNull CardItemBinding2 title,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView listLink, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.title = title;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.labelText = listLink;
    this.valueText = listTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(2131493091, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = 2131296851;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception thrown by CardItemBinding2.bind
      // propagates from here, and the later children are never checked.
      CardItemBinding2 binding_title = CardItemBinding2.bind(title);

      id = 2131297664;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297786;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131298065;
      TextView listLink = ViewBindings.findChildViewById(rootView, id);
      if (listLink == null) {
        break missingId;
      }

      id = 2131298147;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new IncludedListBinding((LinearLayout) rootView, binding_title, recyclerView,
          refreshLayout, listLink, listTitle);
    }
    // id names the lookup that failed. With the title, recycler and refresh views present but
    // listLink absent, listLink's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
