/*
 * Binds the views of one inflated grid card layout to typed final fields so callers can reach them
 * without repeated lookups. inflate builds the view tree from a fixed layout resource and hands
 * its root to bind. bind can also be called directly on a view inflated elsewhere. bind looks up
 * each required child by id in a fixed order and builds the binding only when every lookup
 * succeeds. A layout lacking any of these ids fails at once with a NullPointerException naming
 * that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.widget.GeneralImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class GridCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GeneralImageView backgroundImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final GeneralImageView coverImage;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout subRightLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * bind passes the same cast root as both rootView and container. Parameters arrive in a
   * different order from the fields and several neighbours share a type, so keep bind's argument
   * list in step with this signature by name, because a swap would still compile.
   */
  public GridCardBinding(@NonNull LinearLayout rootView,
      @NonNull GeneralImageView backgroundImage, @NonNull GeneralImageView coverImage,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout subRightLayout, @NonNull LinearLayout storeLayout,
      @NonNull LinearLayout container, @NonNull FrameLayout frame,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView countText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.countText = countText;
    this.coverImage = coverImage;
    this.leftLayout = leftLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.frame = frame;
    this.subRightLayout = subRightLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer LinearLayout, the view to add to a parent or set as content.
    return rootView;
  }

  @NonNull
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given makes inflate return the layout's own root rather
    // than the parent, which bind needs, while the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131493166, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCardBinding bind(@NonNull View rootView) {
    // id holds the view id currently looked up, for the error message
    int id;
    // Each failed lookup breaks straight to the throw after this block, with id still holding the
    // value set just before it. Reaching the return means every lookup succeeded. For example, if
    // the cover image lookup returns null, id keeps the second value assigned here and the message
    // names that resource.
    missingId: {
      id = 2131296835;
      GeneralImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131296840;
      GeneralImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131297130;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131297137;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131297283;
      LinearLayout subRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (subRightLayout == null) {
        break missingId;
      }

      id = 2131297618;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      // The root itself serves as container and is cast here, so a root that is not a LinearLayout
      // throws ClassCastException only after the six earlier lookups pass.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131297622;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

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

      id = 2131298005;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131298012;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298437;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new GridCardBinding(container, backgroundImage, coverImage, leftLayout,
          rightLayout, subRightLayout, storeLayout, container, frame, recyclerView,
          refreshLayout, countText, subtitleText, titleText);
    }
    // Turns the failing id into its resource name for the message; an id unknown to the resources
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
