/*
 * Binds a FrameLayout-rooted user card layout with a circular avatar image and four text views for
 * name, time, description and count. Callers inflate the layout or pass an existing view to bind,
 * which looks up the five children in a fixed order. bind returns a binding whose fields are all
 * non-null, or throws naming the first absent child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView countText;

  public UserCardBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView descText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.descText = descText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller owns adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root proper layout params while
    // still returning this layout's root rather than parent.
    View root = inflater.inflate(2131493278, parent, false);
    if (attachToParent) {
      // Requires a non-null parent once attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296905;
      // Typed as CircleImageView, so a view of another class with this id throws
      // ClassCastException here instead of being reported as missing.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131298152;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131298178;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = 2131298397;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout's root to be a FrameLayout.
      return new UserCardBinding((FrameLayout) rootView, avatar, nameText, timeText, descText,
          countText);
    }
    // id is whichever lookup broke out last; for example, if nameText and timeText exist but
    // descText does not, the message names descText's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
