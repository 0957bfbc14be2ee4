/*
 * Exposes the views of a user_detail layout under a LinearLayout root: a content container, a
 * CircleImageView avatar, a level ImageView and texts for the nickname, VIP status, college name
 * and actions such as delete, message, friend request, follow and block. inflate builds the tree
 * and bind resolves the eleven child views in field order. bind returns the holder only when every
 * lookup succeeds, and otherwise throws, naming the first missing id. The fields are final and are
 * set only by the private constructor.
 */
package app.ui.binding;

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
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class UserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  /**
   * tvLevel is an ImageView, so the layout must place an ImageView, or a subclass of it, under
   * tv_level.
   */
  @NonNull
  public final ImageView tvLevel;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvApplyFriend;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvBlock;

  /**
   * Private; several parameters share the TextView type, so bind's call must keep this exact
   * order.
   */
  private UserDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView tvDelete, @NonNull CircleImageView ivAvatar, @NonNull TextView tvNickname, @NonNull ImageView tvLevel, @NonNull TextView tvVip, @NonNull TextView tvCollegeName, @NonNull TextView tvSendMessage, @NonNull TextView tvApplyFriend, @NonNull TextView tvFollow, @NonNull TextView tvBlock) {
    this.rootView = rootView;
    this.content = content;
    this.tvDelete = tvDelete;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvLevel = tvLevel;
    this.tvVip = tvVip;
    this.tvCollegeName = tvCollegeName;
    this.tvSendMessage = tvSendMessage;
    this.tvApplyFriend = tvApplyFriend;
    this.tvFollow = tvFollow;
    this.tvBlock = tvBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id left on that view. For example, if content through tv_vip
    // resolve but tv_college_name does not, the exception names tv_college_name and the later
    // action texts are never searched.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup casts to CircleImageView, so a plain ImageView under iv_avatar raises
      // ClassCastException rather than returning null.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // Declared as ImageView; a TextView under tv_level would fail this cast.
      ImageView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_college_name;
      TextView tvCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegeName == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_apply_friend;
      TextView tvApplyFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFriend == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; every other
      // argument is already known to be non-null at this point.
      return new UserDetailBinding((LinearLayout) rootView, content, tvDelete, ivAvatar, tvNickname, tvLevel, tvVip, tvCollegeName, tvSendMessage, tvApplyFriend, tvFollow, tvBlock);
    }
    // Only one name is reported even if several views are missing, because the search stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
