/*
 * Binds the item_book_shu_you layout: twelve child views under a LinearLayout root, made up of six
 * TextViews, five ImageViews and an inner LinearLayout. inflate builds the tree and hands its root
 * to bind. bind looks the twelve IDs up one after another and builds the instance only after the
 * last one succeeds. A missing view ends the search at once and throws an exception naming that
 * ID, so a returned instance never has a null field.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemBookShuYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ImageView ivCrow;

  @NonNull
  public final TextView rbUserIdentity;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvFansInfo;

  @NonNull
  public final ImageView ivTicketBg;

  /**
   * A LinearLayout below the root, separate from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final TextView tvNickname;

  /**
   * Typed as a plain ImageView, so callers see only ImageView methods on it.
   */
  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * Private; the twelve view parameters must be passed in this exact order, which bind's
   * constructor call follows.
   */
  private ItemBookShuYouBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRank, @NonNull ImageView ivCrow, @NonNull TextView rbUserIdentity, @NonNull TextView tvAction, @NonNull TextView tvTicketCount, @NonNull TextView tvFansInfo, @NonNull ImageView ivTicketBg, @NonNull LinearLayout clickArea, @NonNull TextView tvNickname, @NonNull ImageView civHeader, @NonNull ImageView ivLevel, @NonNull ImageView ivUserVip) {
    this.rootView = rootView;
    this.tvRank = tvRank;
    this.ivCrow = ivCrow;
    this.rbUserIdentity = rbUserIdentity;
    this.tvAction = tvAction;
    this.tvTicketCount = tvTicketCount;
    this.tvFansInfo = tvFansInfo;
    this.ivTicketBg = ivTicketBg;
    this.clickArea = clickArea;
    this.tvNickname = tvNickname;
    this.civHeader = civHeader;
    this.ivLevel = ivLevel;
    this.ivUserVip = ivUserVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookShuYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookShuYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_book_shu_you, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShuYouBinding bind(@NonNull View rootView) {
    // Reassigned before each of the twelve lookups, so after a break it holds the first ID not
    // found.
    int id;
    missingId: {
      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.iv_crow;
      ImageView ivCrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCrow == null) {
        break missingId;
      }

      id = R.id.rb_user_identity;
      TextView rbUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (rbUserIdentity == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_info;
      TextView tvFansInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFansInfo == null) {
        break missingId;
      }

      id = R.id.iv_ticket_bg;
      ImageView ivTicketBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketBg == null) {
        break missingId;
      }

      // clickArea is checked like the text and image views; a missing click_area stops the search
      // before tv_nickname and the later IDs.
      id = R.id.click_area;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemBookShuYouBinding((LinearLayout) rootView, tvRank, ivCrow, rbUserIdentity, tvAction, tvTicketCount, tvFansInfo, ivTicketBg, clickArea, tvNickname, civHeader, ivLevel, ivUserVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: the first seven views are found but click_area is missing, so id is R.id.click_area
    // and the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
