/*
 * Binds a layout whose root is a LinearLayout with an avatar, two image views, a round button and
 * five text views. inflate creates the root, and bind walks nine lookups in order. bind stops at
 * the first absent child and throws with its resource name. Eight children and the root become
 * fields.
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

import com.dorvilin.ui.textview.RoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding implements ViewBinding {

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The ten parameters are positional. leftIcon and rightIcon share a type, as do the five
   * TextViews, so bind's call order is what maps each view to its field.
   */
  public ProfileHeaderBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull RoundButton button,
      @NonNull TextView nameText, @NonNull TextView titleText, @NonNull TextView timeText,
      @NonNull TextView contentText, @NonNull TextView countText) {
    // button is required in the layout but not kept as a field.
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentText = contentText;
    this.countText = countText;
    this.leftIcon = leftIcon;
    this.nameText = nameText;
    this.rightIcon = rightIcon;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root, which bind needs for its cast.
    View root = inflater.inflate(2131493221, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child. Passing true with a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296602;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131297025;
      // Lookups run in this fixed order, so when several views are absent the message names only
      // the earliest one.
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131297026;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131297578;
      RoundButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131298008;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298016;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298171;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131298436;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new ProfileHeaderBinding((LinearLayout) rootView, avatar, leftIcon, rightIcon, button,
          nameText, titleText, timeText, contentText, countText);
    }
    // getResources is read from the root view, so the name comes from the resources of the view's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
