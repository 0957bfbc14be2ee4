/*
 * Binds the score_detail layout, a LinearLayout root with eleven required child views, to final
 * public fields. These are an EditText, a SmartRefreshLayout wrapping a SwipeRecyclerView, a
 * RelativeLayout, a LinearLayout, and several ImageViews and TextViews. inflate builds the tree
 * and passes it to bind. bind looks up the eleven ids in declaration order and stops at the first
 * missing one. A binding is therefore returned only when every field can be filled, so callers
 * never see a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ScoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as the SmartRefreshLayout library class, so the view under swipe_refresh in the layout
   * must be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Likewise, the view under rv_items must be a SwipeRecyclerView for bind to succeed.
   */
  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  private ScoreDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull TextView tvOk, @NonNull SmartRefreshLayout swipeRefresh, @NonNull SwipeRecyclerView rvItems, @NonNull RelativeLayout rlBottom, @NonNull LinearLayout llLike, @NonNull TextView tvLikeCount, @NonNull ImageView ivLike, @NonNull TextView tvComment, @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
    this.swipeRefresh = swipeRefresh;
    this.rvItems = rvItems;
    this.rlBottom = rlBottom;
    this.llLike = llLike;
    this.tvLikeCount = tvLikeCount;
    this.ivLike = ivLike;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and share one id variable. If, say, rl_bottom and
    // tv_comment are both absent, the five earlier lookups succeed, the sixth breaks out, and only
    // rl_bottom is reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_items;
      SwipeRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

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

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The root must be a LinearLayout,
      // otherwise the cast throws a ClassCastException.
      return new ScoreDetailBinding((LinearLayout) rootView, etInput, ivClose, tvOk, swipeRefresh, rvItems, rlBottom, llLike, tvLikeCount, ivLike, tvComment, tvCommentCount);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
