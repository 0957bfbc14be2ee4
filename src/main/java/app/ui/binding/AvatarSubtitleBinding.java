/*
 * Holds typed references to the avatar image and two text views of one layout whose root is a
 * LinearLayout. Both inflate overloads create the root view and pass it to bind, and bind can also
 * be called directly on an existing root. bind finds each child by ID and builds the binding only
 * if all three are present; otherwise it throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarSubtitleBinding implements ViewBinding {

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView subText;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  public AvatarSubtitleBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView nameText, @NonNull TextView subText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.subText = subText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the call returns the layout
    // root itself rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(2131493308, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarSubtitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break carries the ID of the first missing
    // view to the error message.
    missingId: {
      id = 2131296905;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131298171;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298398;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      return new AvatarSubtitleBinding((LinearLayout) rootView, avatar, nameText, subText);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
