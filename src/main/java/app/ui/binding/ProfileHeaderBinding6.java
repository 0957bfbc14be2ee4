/*
 * Gives typed access to a header layout rooted at a LinearLayout. It holds a FrameLayout, an
 * ImageView, a LinearLayout section, a RelativeLayout and three text views. bind requires all
 * seven children, looked up in a fixed order, before it calls the constructor. The first missing
 * child ends the search and its resource name is thrown in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding6 implements ViewBinding {
  @NonNull public final LinearLayout root;

  @NonNull public final FrameLayout frame;

  @NonNull public final ImageView avatar;

  @NonNull public final LinearLayout section;

  @NonNull public final TextView title;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView detail;

  public ProfileHeaderBinding6(@NonNull LinearLayout root, @NonNull FrameLayout frame,
      @NonNull ImageView avatar, @NonNull LinearLayout section, @NonNull RelativeLayout relativeLayout, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView detail) {
    this.root = root;
    this.frame = frame;
    this.avatar = avatar;
    this.section = section;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProfileHeaderBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent triggers a separate addView, which requires parent
    // to be non-null.
    View root = inflater.inflate(2131493047, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding6 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296782;
      // This is the first lookup; if the FrameLayout is absent, the message names 2131296782.
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131296917;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131297198;
      LinearLayout section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = 2131297510;
      RelativeLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The three text views are passed by position: content becomes title, transparentButton
      // subtitle and progress detail.
      id = 2131297955;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131297959;
      TextView transparentButton = ViewBindings.findChildViewById(rootView, id);
      if (transparentButton == null) {
        break missingId;
      }

      id = 2131297961;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ProfileHeaderBinding6((LinearLayout) rootView, frame, avatar, section, state,
          content, transparentButton, progress);
    }
    // For example, if the section row is found but the RelativeLayout is not, id is 2131297510
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
