/*
 * Binds fragment_circle_detail to ten required views: the rv_items list, the swipe_refresh layout
 * and the like, collect and comment controls. Like and collect each have a container view, an icon
 * and a count text, while comment has a container view and a count text only. inflate reads the
 * layout and hands its root to bind. bind checks the ids in declaration order and throws a
 * NullPointerException naming the first one absent, so a layout edit that drops or renames any of
 * these ids breaks binding at runtime.
 */
package app.binding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentCircleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView likeCount;

  /**
   * Must be an ImageView or a subclass in the layout, or bind throws ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView collectCount;

  @NonNull
  public final ImageView collectIcon;

  /**
   * Plain View, like collectView and commentView, so any widget class with this id is accepted.
   */
  @NonNull
  public final View likeView;

  @NonNull
  public final View collectView;

  @NonNull
  public final View commentView;

  private FragmentCircleDetailBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView commentCount, @NonNull TextView likeCount, @NonNull ImageView likeIcon, @NonNull TextView collectCount, @NonNull ImageView collectIcon, @NonNull View likeView, @NonNull View collectView, @NonNull View commentView) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.collectCount = collectCount;
    this.collectIcon = collectIcon;
    this.likeView = likeView;
    this.collectView = collectView;
    this.commentView = commentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the branch below; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_circle_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break exits with the missing id still in hand:
    // if like_icon is absent, the six ids after it are never searched and the message names
    // like_icon.
    missingId: {
      id = R.id.rv_items;
      // The generic lookup is cast on assignment, so an rv_items view that is not a
      // SwipeRecyclerView throws ClassCastException rather than returning null.
      SwipeRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.collect_count;
      TextView collectCount = ViewBindings.findChildViewById(rootView, id);
      if (collectCount == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      ImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.like_view;
      View likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.collect_view;
      View collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.comment_view;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // Argument order must match the constructor; several neighbours share TextView, ImageView or
      // View, so a swap would compile and mix up fields.
      return new FragmentCircleDetailBinding((LinearLayout) rootView, rvItems, swipeRefresh, commentCount, likeCount, likeIcon, collectCount, collectIcon, likeView, collectView, commentView);
    }
    // Only reached through a break; getResourceName maps the int id to its resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
