package databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentTopicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView, so the element with id title_bar must be a TextView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as the library's DslTabLayout, so the tab_layout element in this layout must be that
   * class.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvAllPage;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivBackgrdounImg;

  /**
   * Only bind calls this, and it passes the views in parameter order; many parameters share the
   * type TextView or ImageView, so swapped arguments would still compile and bind the wrong views.
   */
  private FragmentTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView titleBar, @NonNull ImageView ivCollect, @NonNull ViewPager2 viewPager, @NonNull DslTabLayout tabLayout, @NonNull ImageView ivShare, @NonNull TextView tvAllPage, @NonNull TextView tvPost, @NonNull TextView tvTitle, @NonNull TextView tvSummary, @NonNull TextView tvLikeCount, @NonNull TextView tvReplyCount, @NonNull TextView tvShareCount, @NonNull ImageView ivImg, @NonNull ImageView ivBackgrdounImg) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivCollect = ivCollect;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.ivShare = ivShare;
    this.tvAllPage = tvAllPage;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
    this.tvSummary = tvSummary;
    this.tvLikeCount = tvLikeCount;
    this.tvReplyCount = tvReplyCount;
    this.tvShareCount = tvShareCount;
    this.ivImg = ivImg;
    this.ivBackgrdounImg = ivBackgrdounImg;
  }

  /**
   * Returns the root LinearLayout that bind received, typed more narrowly than the View declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, and parent only supplies the root's LayoutParams;
   * with attachToParent true, the following addView needs a non-null parent.
   */
  @NonNull
  public static FragmentTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches below rootView for one id; the fourteen calls run in
   * declaration order, and the first null ends the pass.
   */
  @NonNull
  public static FragmentTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the error path name this exact view if the lookup
      // returns null.
      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_all_page;
      TextView tvAllPage = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPage == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_backgrdoun_img;
      ImageView ivBackgrdounImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgrdounImg == null) {
        break missingId;
      }

      // Reached only after all fourteen views are found; the cast throws ClassCastException when
      // the root is not a LinearLayout.
      return new FragmentTopicDetailBinding((LinearLayout) rootView, titleBar, ivCollect, viewPager, tabLayout, ivShare, tvAllPage, tvPost, tvTitle, tvSummary, tvLikeCount, tvReplyCount, tvShareCount, ivImg, ivBackgrdounImg);
    }
    // Example: if iv_share is missing, titleBar through tabLayout are found, id is R.id.iv_share
    // at the break, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
