/*
 * Binds a card layout with a RelativeLayout root to six typed descendants: a circular avatar
 * image, a button, three text views and a badge image. inflate produces the view and delegates to
 * bind, and bind can also be used on a view created elsewhere. bind looks up each descendant by id
 * in a fixed order. It returns a holder with all fields set or throws a NullPointerException
 * naming the first id it could not find.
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

import com.dorvilin.ui.textview.RoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserCardBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RoundButton followButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView badgeImage;

  /**
   * The arguments are stored as given. Only bind verifies that each view exists beneath the root.
   */
  public UserCardBinding2(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull RoundButton followButton,
      @NonNull TextView nameText, @NonNull TextView subtitleText, @NonNull TextView detailText,
      @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.followButton = followButton;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so no attaching happens and root layout parameters
    // from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the card's own root instead of the parent. addView
    // below attaches it only when requested.
    View root = inflater.inflate(2131493253, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The avatar lookup is typed as CircleImageView, and a null result stops the chain right
      // here. For example, a missing avatar means the button and the text views are never looked
      // up.
      id = 2131296602;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131297588;
      RoundButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = 2131298016;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298171;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131298517;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException here, after
      // all six lookups have succeeded.
      return new UserCardBinding2((RelativeLayout) rootView, avatarImage, followButton, nameText,
          subtitleText, detailText, badgeImage);
    }
    // The failing id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
