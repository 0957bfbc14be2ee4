/*
 * Binds a FrameLayout-rooted layout to typed fields: an image, an inner LinearLayout, a text view,
 * a SwipeRecyclerView and a SmartRefreshLayout. inflate creates the tree from a fixed layout
 * resource and hands its root to bind. bind finds the five children by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order differs from field order: bind passes image before container and emptyText
   * last, so match arguments by name when editing.
   */
  public RefreshListBinding3(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout container, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.container = container;
    this.emptyText = emptyText;
    this.image = image;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated FrameLayout rather than the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(2131493086, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding3 bind(@NonNull View rootView) {
    // id holds the view id currently looked up, for the error message
    int id;
    // A null lookup breaks to the throw after this block with id still set. For example, if the
    // refresh layout is missing, id holds the fourth value assigned and the text view is never
    // looked up.
    missingId: {
      id = 2131296989;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297139;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The recycler and refresh ids are the same values GridCardBinding uses, so both layouts
      // name these views with the same resource ids.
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

      id = 2131298334;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-FrameLayout root throws
      // ClassCastException here.
      return new RefreshListBinding3((FrameLayout) rootView, image, container, recyclerView, refreshLayout, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
