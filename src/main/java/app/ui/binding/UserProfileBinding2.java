/*
 * Binds a layout rooted at a LinearLayout holding a CircleImageView, two ImageViews, a
 * LinearLayout, a RoundButton and five TextViews. bind looks all ten up by id in a fixed order and
 * only then constructs the binding. Callers then reach the views through its public final fields
 * and getRoot. A missing child stops bind with a NullPointerException naming that child's
 * resource, and no binding is returned.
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

public final class UserProfileBinding2 implements ViewBinding {
  /**
   * The root LinearLayout given to bind, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Parameter order follows bind's lookup order. The call in bind is positional, and with five
   * TextView parameters in a row, a swap would compile but attach text to the wrong views.
   */
  public UserProfileBinding2(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarImage,
      @NonNull ImageView badgeIcon, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout actionLayout, @NonNull RoundButton button,
      @NonNull TextView nameText, @NonNull TextView subtitleText, @NonNull TextView detailText,
      @NonNull TextView timeText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.arrowIcon = arrowIcon;
    this.actionLayout = actionLayout;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.timeText = timeText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout parameters, and addView
    // below performs the attach, so bind gets the same root in both paths.
    View root = inflater.inflate(2131493222, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in order, each assigning id first. If subtitleText, the seventh, were missing,
   * the six views already found would be dropped, detailText, timeText and countText would not be
   * searched, and the message would name subtitleText's resource.
   */
  @NonNull
  public static UserProfileBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    missingId: {
      id = 2131296602;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131297025;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = 2131297026;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131297091;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The RoundButton must be present like every other child; a miss breaks out and is reported
      // the same way.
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
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298171;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298436;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and the arguments follow the
      // constructor's parameter order.
      return new UserProfileBinding2((LinearLayout) rootView, avatarImage, badgeIcon, arrowIcon,
          actionLayout, button, nameText, subtitleText, detailText, timeText, countText);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
