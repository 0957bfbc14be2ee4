/*
 * Binds the item_new_task layout to typed fields: an icon, name and reward texts, an action view,
 * and an invite section made of a LinearLayout, an invite-code text and two RoundButton views.
 * inflate creates the layout and delegates to bind, which resolves all eight children in a fixed
 * order and only then constructs the object. The first absent child stops the search and raises a
 * NullPointerException carrying its resource name, so a returned binding never has a null field.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemNewTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  /**
   * Declared as TextView, so the element with id btn_action must be a TextView or a subclass of it
   * for the assignment in bind to hold.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final RoundButton btnInviteFriend;

  @NonNull
  public final RoundButton btnShareInvite;

  private ItemNewTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvReward, @NonNull TextView btnAction, @NonNull LinearLayout llInvite, @NonNull TextView tvInviteCode, @NonNull RoundButton btnInviteFriend, @NonNull RoundButton btnShareInvite) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.btnAction = btnAction;
    this.llInvite = llInvite;
    this.tvInviteCode = tvInviteCode;
    this.btnInviteFriend = btnInviteFriend;
    this.btnShareInvite = btnShareInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and the root is added by hand afterwards. This keeps
    // the parent's layout parameters on the root while leaving attachment to the attachToParent
    // flag.
    View root = inflater.inflate(R.layout.item_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from iv_icon to btn_share_invite. For example, if only btn_invite_friend is
    // missing, the first six succeed and id is left at btn_invite_friend. btn_share_invite is
    // never searched, and the exception names btn_invite_friend.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.btn_invite_friend;
      RoundButton btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.btn_share_invite;
      RoundButton btnShareInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInvite == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The root is cast to LinearLayout, which
      // the layout's root element must be.
      return new ItemNewTaskBinding((LinearLayout) rootView, ivIcon, tvName, tvReward, btnAction, llInvite, tvInviteCode, btnInviteFriend, btnShareInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
