/*
 * Binds the chat_user_detail layout: a LinearLayout root with eleven required descendants, made up
 * of text views, image views and four views typed only as View. The inflate overloads build the
 * tree and pass its root to bind. bind resolves the ids one after another and either returns a
 * holder whose final fields are all non-null or throws as soon as one id cannot be found. Callers
 * reach the views through the public fields and the root through getRoot.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ChatUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same holds for
   * addFriend, block and reward.
   */
  @NonNull
  public final View deleteFriend;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final View addFriend;

  @NonNull
  public final View block;

  @NonNull
  public final View reward;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLevelFrame;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNicknameInGroup;

  /**
   * Arguments are positional and many neighbours share a type, so swapping two same-typed
   * arguments would compile and silently bind the wrong view.
   */
  private ChatUserDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull View deleteFriend, @NonNull TextView sendMessage, @NonNull View addFriend, @NonNull View block, @NonNull View reward, @NonNull ImageView ivAvatar, @NonNull ImageView ivLevelFrame, @NonNull TextView tvNickname, @NonNull ImageView ivVip, @NonNull TextView tvNicknameInGroup) {
    this.rootView = rootView;
    this.content = content;
    this.deleteFriend = deleteFriend;
    this.sendMessage = sendMessage;
    this.addFriend = addFriend;
    this.block = block;
    this.reward = reward;
    this.ivAvatar = ivAvatar;
    this.ivLevelFrame = ivLevelFrame;
    this.tvNickname = tvNickname;
    this.ivVip = ivVip;
    this.tvNicknameInGroup = tvNicknameInGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is dereferenced only when attachToParent is true, so a null parent is accepted
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.chat_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out with id still set to that
    // view's id. Only one missing view is reported, even if several are absent.
    missingId: {
      id = R.id.content;
      // findChildViewById searches below rootView and takes its return type from the variable. A
      // view with this id but an unrelated class therefore fails with a ClassCastException instead
      // of yielding null.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_friend;
      View deleteFriend = ViewBindings.findChildViewById(rootView, id);
      if (deleteFriend == null) {
        break missingId;
      }

      id = R.id.send_message;
      TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.add_friend;
      View addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.reward;
      View reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level_frame;
      ImageView ivLevelFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFrame == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_nickname_in_group;
      TextView tvNicknameInGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameInGroup == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the cast needs the root to be a LinearLayout.
      return new ChatUserDetailBinding((LinearLayout) rootView, content, deleteFriend, sendMessage, addFriend, block, reward, ivAvatar, ivLevelFrame, tvNickname, ivVip, tvNicknameInGroup);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable. A
    // missing tv_nickname gives a message ending in id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
