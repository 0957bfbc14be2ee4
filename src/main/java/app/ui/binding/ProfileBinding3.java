/*
 * Gives typed access to a LinearLayout-rooted profile block: a content frame, a nested item
 * layout, an icon, two circular images and two text views. Both inflate overloads end in bind,
 * which resolves the seven children in a fixed order. It either returns a fully populated instance
 * or throws a NullPointerException naming the first id not found. Fields are final and set once in
 * the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView summaryText;

  public ProfileBinding3(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout itemLayout, @NonNull ImageView iconImage,
      @NonNull CircleImageView avatarImage, @NonNull CircleImageView badgeImage,
      @NonNull TextView nameText, @NonNull TextView summaryText) {
    this.rootView = rootView;
    // The constructor parameter contentFrame is stored in the field named content.
    this.content = contentFrame;
    this.itemLayout = itemLayout;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. It must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(2131493285, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding3 bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Unlike the other lookups, this id comes from the imported R class rather than a numeric
      // literal, and it is resolved under rootView like the rest.
      id = R.id.content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131296633;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = 2131296977;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296994;
      // The two circular images are told apart only by their ids. Swapping them in the layout
      // would swap avatarImage and badgeImage without any error.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296995;
      CircleImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131298178;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after every
      // child was found.
      return new ProfileBinding3((LinearLayout) rootView, contentFrame, itemLayout, iconImage,
          avatarImage, badgeImage, nameText, summaryText);
    }
    // id still holds the value set just before the failed lookup. For example, a missing summary
    // view yields a message naming the last id in the sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
