/*
 * Binds the header_recommend_detail layout, which has thirteen required children. There are five
 * texts about the item (name, publish time, create time, book count, reply count), a user block
 * (avatar, user name, level icon, vip icon and a FindDetailFollowButton), a post tag text, an
 * official-recommend RoundButton and a nested LinearLayout called llBooks. inflate builds the tree
 * and passes its root to bind. bind checks the children in fixed order and throws a
 * NullPointerException naming the first one missing, so each public field is non-null once a
 * binding exists. The binding fills no content; callers write into these views.
 */
package binding;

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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class HeaderRecommendDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvBookCount;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a TextView, unlike rbOfficialRecommend, so the lookup for rb_post_tag accepts any
   * TextView, including subclasses.
   */
  @NonNull
  public final TextView rbPostTag;

  @NonNull
  public final RoundButton rbOfficialRecommend;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * This is a nested container separate from the root, which is also a LinearLayout. Callers can
   * add or read book rows inside it without touching the rest of the header.
   */
  @NonNull
  public final LinearLayout llBooks;

  @NonNull
  public final FindDetailFollowButton btnAddFriend;

  /**
   * The parameter order must match the call in bind. Many neighbouring parameters share the
   * TextView or ImageView type, so swapping two of them still compiles and silently binds the
   * wrong view.
   */
  private HeaderRecommendDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvPublishTime, @NonNull TextView tvCreateTime, @NonNull TextView tvBookCount, @NonNull TextView tvReplyCount, @NonNull ImageView civHeader, @NonNull TextView tvUserName, @NonNull TextView rbPostTag, @NonNull RoundButton rbOfficialRecommend, @NonNull ImageView ivUserLevel, @NonNull ImageView ivUserVip, @NonNull LinearLayout llBooks, @NonNull FindDetailFollowButton btnAddFriend) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
    this.tvCreateTime = tvCreateTime;
    this.tvBookCount = tvBookCount;
    this.tvReplyCount = tvReplyCount;
    this.civHeader = civHeader;
    this.tvUserName = tvUserName;
    this.rbPostTag = rbPostTag;
    this.rbOfficialRecommend = rbOfficialRecommend;
    this.ivUserLevel = ivUserLevel;
    this.ivUserVip = ivUserVip;
    this.llBooks = llBooks;
    this.btnAddFriend = btnAddFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done on the next step when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecommendDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first gap. For example, a layout lacking both iv_user_level and
    // btn_add_friend reports iv_user_level, because iv_user_level is the tenth check and
    // btn_add_friend the thirteenth.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_book_count;
      TextView tvBookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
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

      id = R.id.rb_post_tag;
      TextView rbPostTag = ViewBindings.findChildViewById(rootView, id);
      if (rbPostTag == null) {
        break missingId;
      }

      id = R.id.rb_official_recommend;
      RoundButton rbOfficialRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rbOfficialRecommend == null) {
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

      id = R.id.ll_books;
      LinearLayout llBooks = ViewBindings.findChildViewById(rootView, id);
      if (llBooks == null) {
        break missingId;
      }

      id = R.id.btn_add_friend;
      // The view under btn_add_friend must be a FindDetailFollowButton for this typed assignment
      // to hold.
      FindDetailFollowButton btnAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFriend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the thirteen children go in the constructor's order;
      // keep this list and the constructor in step when adding or removing a view.
      return new HeaderRecommendDetailBinding((LinearLayout) rootView, tvName, tvPublishTime, tvCreateTime, tvBookCount, tvReplyCount, civHeader, tvUserName, rbPostTag, rbOfficialRecommend, ivUserLevel, ivUserVip, llBooks, btnAddFriend);
    }
    // getResourceName gives the full resource name (package, type and entry), which makes the
    // exception message point at the exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
