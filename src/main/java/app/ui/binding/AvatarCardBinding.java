/*
 * Gives typed access to the views of the avatar_card_layout layout, so callers avoid repeated id
 * lookups. Either inflate overload inflates the layout and passes the new root to bind. bind finds
 * five required children by id in a fixed order and passes them, with the root cast to
 * FrameLayout, to the constructor, which stores each in a final field. A missing child ends
 * binding with a NullPointerException that names the first missing id.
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

import com.mileno.book.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting, so a root
   * that is not a FrameLayout fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  /**
   * Arguments are positional and four of them share the TextView type, so swapping two still
   * compiles but binds the wrong views.
   */
  public AvatarCardBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView contentText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater build layout params from parent,
    // yet it returns the inflated root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.avatar_card_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order decides which id is reported: if both name_text and count_text are absent,
    // the message names name_text.
    missingId: {
      id = R.id.avatar_image;
      // The generic result is cast implicitly to the declared type, so a view with this id but
      // another class throws ClassCastException here.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new AvatarCardBinding((FrameLayout) rootView, avatarImage, nameText, timeText,
          contentText, countText);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
