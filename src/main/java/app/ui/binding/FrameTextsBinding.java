/*
 * Wraps a frame-layout root and its text views in a binding object that code can use in place of
 * findViewById calls. bind must find five text children, in order, before it builds the instance.
 * The first one absent ends the lookups and raises a NullPointerException naming its resource.
 * Both inflate overloads funnel through bind after inflating a fixed layout.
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

public final class FrameTextsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView first;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView forth;

  @NonNull
  public final TextView fifth;

  // The third view is looked up by bind() but not kept in a field.
  public FrameTextsBinding(@NonNull FrameLayout rootView, @NonNull TextView first,
      @NonNull TextView second, @NonNull TextView third, @NonNull TextView forth,
      @NonNull TextView fifth) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.forth = forth;
    this.fifth = fifth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters for the root while the false flag keeps it
    // detached; the addView that follows runs only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(2131493380, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is updated before every lookup; the error path after the block reads it to say
      // which view was missing.
      id = 2131298016;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = 2131298019;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = 2131298171;
      TextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = 2131298324;
      TextView forth = ViewBindings.findChildViewById(rootView, id);
      if (forth == null) {
        break missingId;
      }

      id = 2131298364;
      TextView fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, otherwise ClassCastException is
      // thrown.
      return new FrameTextsBinding((FrameLayout) rootView, first, second, third, forth, fifth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat, so it reads as the fixed prefix followed directly by the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
