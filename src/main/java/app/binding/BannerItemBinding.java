/*
 * Collects the fifteen required child views of the banner_item layout into one object, including a
 * Banner, two RoundButtons and a FindDetailFollowButton, under a LinearLayout root. The two
 * inflate overloads create the view tree and pass its root to bind. bind resolves each child in
 * field order and stops at the first one absent, turning its resource ID into the text of a
 * NullPointerException. A binding therefore always has every field set.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.mileno.book.common.bookfind.widget.FindDetailFollowButton;
import com.youth.banner.Banner;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton button;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final Banner banner;

  /**
   * Typed as TextView, while rbBestPost is typed as RoundButton, so only TextView members are
   * reachable through this field.
   */
  @NonNull
  public final TextView rbBannerPage;

  @NonNull
  public final RoundButton rbBestPost;

  @NonNull
  public final LinearLayout llBooks;

  @NonNull
  public final FindDetailFollowButton btnAddFriend;

  /**
   * Private, so instances come only from bind, which passes views it has already found.
   */
  private BannerItemBinding(@NonNull LinearLayout rootView, @NonNull RoundButton button, @NonNull ImageView civHeader, @NonNull TextView tvUserName, @NonNull ImageView ivUserLevel, @NonNull ImageView ivUserVip, @NonNull TextView tvPublishTime, @NonNull TextView tvContent, @NonNull TextView tvTopic, @NonNull TextView tvReward, @NonNull TextView tvPostType, @NonNull Banner banner, @NonNull TextView rbBannerPage, @NonNull RoundButton rbBestPost, @NonNull LinearLayout llBooks, @NonNull FindDetailFollowButton btnAddFriend) {
    this.rootView = rootView;
    this.button = button;
    this.civHeader = civHeader;
    this.tvUserName = tvUserName;
    this.ivUserLevel = ivUserLevel;
    this.ivUserVip = ivUserVip;
    this.tvPublishTime = tvPublishTime;
    this.tvContent = tvContent;
    this.tvTopic = tvTopic;
    this.tvReward = tvReward;
    this.tvPostType = tvPostType;
    this.banner = banner;
    this.rbBannerPage = rbBannerPage;
    this.rbBestPost = rbBestPost;
    this.llBooks = llBooks;
    this.btnAddFriend = btnAddFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's layout params; attaching, when
    // asked, is done by addView below.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in a fixed order, each setting id first; the first null result
    // breaks out, so at most one missing view is ever reported.
    missingId: {
      id = R.id.button;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      TextView tvPostType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.banner;
      // The lookup's result is cast to Banner by this assignment, so a view with this ID of
      // another type fails here with a ClassCastException rather than reporting a missing view.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rb_banner_page;
      TextView rbBannerPage = ViewBindings.findChildViewById(rootView, id);
      if (rbBannerPage == null) {
        break missingId;
      }

      id = R.id.rb_best_post;
      RoundButton rbBestPost = ViewBindings.findChildViewById(rootView, id);
      if (rbBestPost == null) {
        break missingId;
      }

      id = R.id.ll_books;
      LinearLayout llBooks = ViewBindings.findChildViewById(rootView, id);
      if (llBooks == null) {
        break missingId;
      }

      id = R.id.btn_add_friend;
      // Last lookup; if it fails, the fourteen views already found are discarded and only
      // btn_add_friend is named.
      FindDetailFollowButton btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      // Seven constructor parameters share the TextView type, so a swapped argument here would
      // still compile and would bind the wrong views.
      return new BannerItemBinding((LinearLayout) rootView, button, civHeader, tvUserName, ivUserLevel, ivUserVip, tvPublishTime, tvContent, tvTopic, tvReward, tvPostType, banner, rbBannerPage, rbBestPost, llBooks, btnAddFriend);
    }
    // If banner alone is absent, the ten lookups before it succeed, the eleventh breaks out, and
    // the message ends with the resource name of the banner ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
