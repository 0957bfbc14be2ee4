/*
 * Binds a layout rooted at a LinearLayout that holds an EditText, an ImageView, a
 * SwipeRecyclerView, a SmartRefreshLayout, a TextView and a BaselineLayout. inflate builds the
 * tree, and bind finds all six children by id before calling the constructor, so a binding made
 * through bind holds all six. The first child not found ends bind with a NullPointerException
 * naming its resource, and no binding is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.BaselineLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final SwipeRecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final BaselineLayout contentLayout;

  /**
   * Parameter order matches bind's lookup order and its positional constructor call.
   */
  public RefreshListBinding4(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull ImageView clearIcon, @NonNull SwipeRecyclerView listView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText,
      @NonNull BaselineLayout contentLayout) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only shapes the layout parameters, and
    // attaching happens afterwards by addView, so bind receives the new root itself.
    View root = inflater.inflate(2131492915, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in fixed order. For example, if searchInput and clearIcon are found but
   * listView is not, id still holds listView's id after the break, and that resource name is
   * reported. refreshLayout, emptyText and contentLayout are then never searched.
   */
  @NonNull
  public static RefreshListBinding4 bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    missingId: {
      id = 2131296752;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131296907;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131297676;
      SwipeRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131297788;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131298292;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131298533;
      BaselineLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new RefreshListBinding4((LinearLayout) rootView, searchInput, clearIcon, listView,
          refreshLayout, emptyText, contentLayout);
    }
    // Only the breaks above lead here, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
