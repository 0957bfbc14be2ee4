/*
 * Holds the fragment_my_book_house layout's LinearLayout root and its sixteen required child
 * views: two ImageViews, a CircleImageView, ten TextViews, a DslTabLayout, a SmartRefreshLayout
 * and a SwipeRecyclerView. inflate builds the view tree unattached and attaches it afterward if
 * asked. bind then looks each child up by id in a fixed order, and either returns the filled
 * binding or throws, naming the first id not found.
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
import com.angcyo.tablayout.DslTabLayout;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BaseConfig implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is non-null once built, since bind throws before constructing if any lookup
   * fails.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  /**
   * A CircleImageView, from the hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTicketNum;

  @NonNull
  public final TextView tvProtectTime;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSteal;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStealBack;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * SmartRefreshLayout is a pull-to-refresh container from the scwang library.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * SwipeRecyclerView is a RecyclerView subclass from the yanzhenjie library that adds swipe menus
   * and dragging.
   */
  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private: only bind creates instances, after every lookup has succeeded, so the fields are set
   * once and are never null.
   */
  private BaseConfig(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivRule, @NonNull CircleImageView civHeader, @NonNull TextView tvNickname, @NonNull TextView tvTicketNum, @NonNull TextView tvProtectTime, @NonNull TextView tvRecord, @NonNull TextView tvFriends, @NonNull TextView tvRank, @NonNull TextView tvSteal, @NonNull TextView tvShare, @NonNull TextView tvStealBack, @NonNull DslTabLayout tabLayout, @NonNull SmartRefreshLayout swipeRefresh, @NonNull SwipeRecyclerView rvItems, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.civHeader = civHeader;
    this.tvNickname = tvNickname;
    this.tvTicketNum = tvTicketNum;
    this.tvProtectTime = tvProtectTime;
    this.tvRecord = tvRecord;
    this.tvFriends = tvFriends;
    this.tvRank = tvRank;
    this.tvSteal = tvSteal;
    this.tvShare = tvShare;
    this.tvStealBack = tvStealBack;
    this.tabLayout = tabLayout;
    this.swipeRefresh = swipeRefresh;
    this.rvItems = rvItems;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root takes no layout params from one and is not attached.
   */
  @NonNull
  public static BaseConfig inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseConfig inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. Attaching to
    // the parent here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_my_book_house, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseConfig bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a miss, it names the view that was not found.
    int id;
    // Lookups run in the order of the fields, and the first miss breaks out here. So if both
    // tv_rank and tv_empty are absent, the error names tv_rank.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      TextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.tv_protect_time;
      TextView tvProtectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectTime == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_steal;
      TextView tvSteal = ViewBindings.findChildViewById(rootView, id);
      if (tvSteal == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_steal_back;
      TextView tvStealBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStealBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new BaseConfig((LinearLayout) rootView, ivBack, ivRule, civHeader, tvNickname, tvTicketNum, tvProtectTime, tvRecord, tvFriends, tvRank, tvSteal, tvShare, tvStealBack, tabLayout, swipeRefresh, rvItems, tvEmpty);
    }
    // getResourceName gives the full name, e.g. package:id/tv_rank, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
