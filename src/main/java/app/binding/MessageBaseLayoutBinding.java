/*
 * Binds the item_message layout, which differs from the class name, so inflate loads
 * R.layout.item_message. The layout holds a content container, a bubble image, three
 * CircleImageViews (avatar, left portrait, right portrait), a status icon, a time label, an inner
 * LinearLayout and a nickname label. bind finds all nine children in the order the fields are
 * declared before building the binding. inflate creates the tree and hands it to bind. A missing
 * child raises NullPointerException with that child's resource name.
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
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MessageBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout with ID content. rootView is its outer parent.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBubble;

  /**
   * CircleImageView is a library subclass of ImageView. The generic lookup casts to it at the
   * assignment in bind.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMessageStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * A second inner LinearLayout, distinct from content, looked up under ll_container.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Both the left and right portrait views are required, so the layout must contain both even if
   * only one is shown at a time.
   */
  @NonNull
  public final CircleImageView ivPortraitLeft;

  @NonNull
  public final CircleImageView ivPortraitRight;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private. Arguments follow the lookup order in bind, with the root first.
   */
  private MessageBaseLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull ImageView ivBubble, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivMessageStatus, @NonNull TextView tvTime, @NonNull LinearLayout llContainer, @NonNull CircleImageView ivPortraitLeft, @NonNull CircleImageView ivPortraitRight, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.content = content;
    this.ivBubble = ivBubble;
    this.ivAvatar = ivAvatar;
    this.ivMessageStatus = ivMessageStatus;
    this.tvTime = tvTime;
    this.llContainer = llContainer;
    this.ivPortraitLeft = ivPortraitLeft;
    this.ivPortraitRight = ivPortraitRight;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. Layout params are still taken from parent
    // when it is non-null.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break leaves id naming that view for the throw below.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message_status;
      ImageView ivMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // A missing iv_portrait_left stops the lookups here. The exception names it, and
      // iv_portrait_right and tv_nickname are never checked.
      id = R.id.iv_portrait_left;
      CircleImageView ivPortraitLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitLeft == null) {
        break missingId;
      }

      id = R.id.iv_portrait_right;
      CircleImageView ivPortraitRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitRight == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if item_message's root is not a LinearLayout.
      return new MessageBaseLayoutBinding((LinearLayout) rootView, content, ivBubble, ivAvatar, ivMessageStatus, tvTime, llContainer, ivPortraitLeft, ivPortraitRight, tvNickname);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
