/*
 * Binds a layout whose root view is itself a RoundButton, so rootView and button refer to the same
 * object. bind does no child lookup: it casts the view it is given. inflate inflates the layout,
 * optionally adds it to a parent, and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilin.ui.textview.RoundButton;
import androidx.viewbinding.ViewBindings;

public final class RoundButtonBinding3 implements ViewBinding {
  @NonNull
  public final RoundButton rootView;

  @NonNull
  public final RoundButton button;

  public RoundButtonBinding3(@NonNull RoundButton rootView,
      @NonNull RoundButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundButtonBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundButtonBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493117, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundButtonBinding3 bind(@NonNull View rootView) {
    // A null argument throws here, with the message rootView, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a view of any other class throws ClassCastException here
    // rather than the missing-view exception.
    RoundButton button =
        (RoundButton) rootView;
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(com.mileno.book.R.id.button)));
    }

    return new RoundButtonBinding3((RoundButton) rootView, button);
  }
}
