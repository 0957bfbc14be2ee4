/*
 * Gives typed access to the root and three child views of the avatar layout. Both inflate
 * overloads funnel into bind, which looks up the avatar image, the badge image and the name text
 * in that order. It returns a binding only when every one of them exists; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

import com.qq.e.union.tt.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the {@code R.layout.avatar} layout.
 */
public final class AvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A CircleImageView; because the lookup result is cast on assignment, a view of another type at
   * this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  public AvatarBinding(@NonNull LinearLayout root, @NonNull CircleImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull TextView nameText) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, so a
    // null parent is accepted only with attachToParent false.
    View root = inflater.inflate(R.layout.avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order; a break skips the rest and leaves id at the view that was not
    // found, which the message below then names.
    missingId: {
      id = 2131297038;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131298455;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // This cast requires the avatar layout's root to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new AvatarBinding((LinearLayout) rootView, avatarImage, badgeImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
