/*
 * Binds the recommend_detail layout to thirteen typed fields. These include a SwipeRecyclerView, a
 * SmartRefreshLayout, an EditText with two TextViews, and like, follow and comment groups with
 * their count texts and icons. inflate creates the layout, optionally attaches it to a parent, and
 * then calls bind. bind resolves each ID against the given root in a fixed order and returns an
 * instance only when all thirteen resolve. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package app.binding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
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

public final class RecommendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SwipeRecyclerView rather than a plain RecyclerView. The view with rv_items must be of
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Private, and reached only from bind after every lookup succeeded, so each final field holds a
   * real view.
   */
  private RecommendDetailBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh, @NonNull LinearLayout llLike, @NonNull LinearLayout llFollow, @NonNull LinearLayout llComment, @NonNull EditText etInput, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvLikeCount, @NonNull ImageView ivLike, @NonNull TextView tvFollowCount, @NonNull ImageView ivFollow, @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.llLike = llLike;
    this.llFollow = llFollow;
    this.llComment = llComment;
    this.etInput = etInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLikeCount = tvLikeCount;
    this.ivLike = ivLike;
    this.tvFollowCount = tvFollowCount;
    this.ivFollow = ivFollow;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Attaching is the addView step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. For example, if rv_items resolves but swipe_refresh
    // does not, the block breaks with id equal to R.id.swipe_refresh, and the eleven later lookups
    // are skipped.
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

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tv_like_count, iv_like and tv_comment_count are resolved only under this root. The same
      // IDs in other layouts do not interfere.
      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // The argument order must match the constructor. tvCancel, tvConfirm and tvLikeCount are
      // adjacent TextViews, so swapping them would compile but bind the wrong views.
      return new RecommendDetailBinding((LinearLayout) rootView, rvItems, swipeRefresh, llLike, llFollow, llComment, etInput, tvCancel, tvConfirm, tvLikeCount, ivLike, tvFollowCount, ivFollow, tvCommentCount);
    }
    // Only reached through a break. The resource name of the failing ID completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
