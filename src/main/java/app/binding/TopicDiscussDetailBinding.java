/*
 * Binds the topic_discuss_detail layout under a LinearLayout root. It covers a SwipeRecyclerView
 * and a SmartRefreshLayout, plus three LinearLayouts, three count TextViews and two ImageViews for
 * the like, favourite and comment items. inflate creates the tree, and bind walks ten ids in a
 * fixed order. The first id not found aborts construction with a NullPointerException naming it,
 * so holding an instance means all ten views exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TopicDiscussDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvItems and swipeRefresh are each found by id anywhere below the root, so both lookups succeed
   * whether or not one is nested in the other.
   */
  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvFavCount;

  @NonNull
  public final ImageView ivFav;

  /**
   * The three LinearLayout fields are children found by id, distinct from the root LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutFav;

  @NonNull
  public final LinearLayout layoutComment;

  private TopicDiscussDetailBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount, @NonNull ImageView ivLike, @NonNull TextView tvFavCount, @NonNull ImageView ivFav, @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutFav, @NonNull LinearLayout layoutComment) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.ivLike = ivLike;
    this.tvFavCount = tvFavCount;
    this.ivFav = ivFav;
    this.layoutLike = layoutLike;
    this.layoutFav = layoutFav;
    this.layoutComment = layoutComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDiscussDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. A parent, when given,
    // only shapes the root's layout params until the addView below.
    View root = inflater.inflate(R.layout.topic_discuss_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDiscussDetailBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups follow in the order rv_items, swipe_refresh, tv_comment_count, tv_like_count,
    // iv_like, tv_fav_count, iv_fav, layout_like, layout_fav, layout_comment. Reordering them
    // changes which id is reported when several are missing.
    missingId: {
      id = R.id.rv_items;
      SwipeRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The lookup is generic and typed by the assignment. If the view with this id is of another
      // class, it fails with a ClassCastException rather than taking the missing-id path.
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_fav_count;
      TextView tvFavCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavCount == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_fav;
      LinearLayout layoutFav = ViewBindings.findChildViewById(rootView, id);
      if (layoutFav == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      return new TopicDiscussDetailBinding((LinearLayout) rootView, rvItems, swipeRefresh, tvCommentCount, tvLikeCount, ivLike, tvFavCount, ivFav, layoutLike, layoutFav, layoutComment);
    }
    // Runs only after a break, with id naming the first absent view. For example, if swipe_refresh
    // exists but tv_comment_count does not, the message ends with tv_comment_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
