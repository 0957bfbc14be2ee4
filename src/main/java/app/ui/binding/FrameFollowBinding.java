/*
 * Holds typed references to a CircleImageView and a RoundButton inside the frame_follow layout,
 * whose root is a FrameLayout. The inflate methods build the tree and then call bind. bind looks
 * up avatar_image first and action_button second, and throws if either is absent.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrameFollowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView civBg;

  @NonNull
  public final RoundButton rbVip;

  /**
   * Stores the avatar_image view in civBg and the action_button view in rbVip; the field names
   * differ from the parameter names.
   */
  public FrameFollowBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatarImage,
      @NonNull RoundButton actionButton) {
    this.rootView = rootView;
    this.civBg = avatarImage;
    this.rbVip = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached by the inflater, so bind always receives the frame root
    // itself.
    View root = inflater.inflate(R.layout.frame_follow, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // avatar_image is absent, id is R.id.avatar_image and action_button is never looked up.
    missingId: {
      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.action_button;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FrameFollowBinding((FrameLayout) rootView, avatarImage, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
