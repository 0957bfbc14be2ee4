/*
 * Wraps the avatar_text layout, exposing its RelativeLayout root, a circular avatar image, an icon
 * image and two text views as final fields. Inflation and binding share one path: inflate creates
 * the view tree and hands it to bind. bind looks up the four children in a fixed order and
 * constructs the binding only if none is missing. A missing child ends the search with a
 * NullPointerException that names the resource of the failed ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the {@code R.layout.avatar_text} layout.
 */
public final class AvatarTextBinding implements ViewBinding {
  /**
   * Set from the view passed to bind; getRoot returns it, so a caller adding the view to a
   * container uses this object.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A CircleImageView resolved first in bind; a different view type at that ID throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public AvatarTextBinding(@NonNull RelativeLayout root, @NonNull CircleImageView avatarImage,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AvatarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.avatar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Every lookup must succeed before the constructor runs; the first null jumps past the return
    // to the error path.
    missingId: {
      id = 2131296909;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296945;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131298071;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298171;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast happens only here, after all four children were found, so a missing child is
      // reported before a wrong root type would be.
      return new AvatarTextBinding((RelativeLayout) rootView, avatarImage, iconImage, titleText,
          subtitleText);
    }
    // id still holds the last assigned ID, which is the one whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
