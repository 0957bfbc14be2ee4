/*
 * Binds item_chat_friend, a LinearLayout root with an action LinearLayout, an avatar ImageView, a
 * name TextView, an action ImageView and an action TextView. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves the five children in order and builds the holder
 * only when every one exists. Unlike the other fields, the root is also exposed as a public field.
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

public final class ItemChatFriendBinding implements ViewBinding {
  /**
   * rootView is public here, so callers can read it directly. It is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * llAction is typed as LinearLayout, so a view with id ll_action of another class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvActionText;

  private ItemChatFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull ImageView ivAction, @NonNull TextView tvActionText) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivAction = ivAction;
    this.tvActionText = tvActionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving an unattached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then using addView keeps parent's layout parameters without
    // attaching twice. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_action is checked first, so when several children are missing, its absence is the one
      // reported.
      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tv_action_text;
      TextView tvActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the inflated root to be a
      // LinearLayout.
      return new ItemChatFriendBinding((LinearLayout) rootView, llAction, ivAvatar, tvName, ivAction, tvActionText);
    }
    // On a break, id holds the first missing child's id, and getResourceName renders it in
    // package:type/name form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
