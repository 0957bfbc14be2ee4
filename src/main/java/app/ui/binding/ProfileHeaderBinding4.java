/*
 * Binds a profile header layout with a RelativeLayout root holding an avatar, an information
 * container, a follow button, five TextViews and a badge image. Both inflate overloads produce the
 * tree and defer to bind. bind checks nine children by id in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws with the resource name of the first
 * absent child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding4 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RoundButton followButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView followersText;

  @NonNull
  public final TextView postsText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView badgeIcon;

  public ProfileHeaderBinding4(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull LinearLayout infoContainer, @NonNull RoundButton followButton,
      @NonNull TextView nameText, @NonNull TextView locationText,
      @NonNull TextView followersText, @NonNull TextView postsText, @NonNull TextView timeText,
      @NonNull ImageView badgeIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.infoContainer = infoContainer;
    this.followButton = followButton;
    this.nameText = nameText;
    this.locationText = locationText;
    this.followersText = followersText;
    this.postsText = postsText;
    this.timeText = timeText;
    this.badgeIcon = badgeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding4 inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the root receives no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the parent instead of the root when it attaches. Inflating detached
    // keeps root as the header itself for bind, and attaching happens below.
    View root = inflater.inflate(2131493230, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null despite @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding4 bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the exception below.
    int id;
    missingId: {
      id = 2131296602;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131297133;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = 2131297588;
      // RoundButton is a different widget type from the FollowButton in FollowItemBinding. The
      // child under this id must be a RoundButton, or the assignment throws ClassCastException.
      RoundButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = 2131297937;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298016;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = 2131298107;
      TextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = 2131298171;
      TextView postsText = ViewBindings.findChildViewById(rootView, id);
      if (postsText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // This is the last lookup. If only badgeIcon is missing, all eight earlier children were
      // found and the message names this id.
      id = 2131298517;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ProfileHeaderBinding4((RelativeLayout) rootView, avatar, infoContainer,
          followButton, nameText, locationText, followersText, postsText, timeText, badgeIcon);
    }
    // getResourceName throws Resources.NotFoundException if the root's resources do not know the
    // id, so that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
