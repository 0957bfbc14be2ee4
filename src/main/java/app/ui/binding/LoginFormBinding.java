/*
 * Binds a login form layout, rooted at a LinearLayout, to five typed children: two text inputs, a
 * submit button and two text views. The one-argument inflate calls the three-argument one with no
 * parent. That overload inflates the layout and attaches it if asked, then hands the view to bind.
 * bind resolves the children in a fixed order and either returns a holder with all five set or
 * throws, naming the first one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

/**
 * Every field is final and set once in the constructor, so a holder keeps pointing at the same
 * views for its whole life.
 */
public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final RoundButton submitButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView linkText;

  public LoginFormBinding(@NonNull LinearLayout rootView, @NonNull EditText usernameInput,
      @NonNull EditText passwordInput, @NonNull RoundButton submitButton,
      @NonNull TextView hintText, @NonNull TextView linkText) {
    this.rootView = rootView;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so that it returns the layout's own root rather than the
    // parent. When attachToParent is true, addView below does the attaching.
    View root = inflater.inflate(2131493061, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported. For example, with
      // both inputs absent the message names the username field's id.
      id = 2131296748;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = 2131296753;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131297509;
      RoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131298220;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131298298;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // All five children were found. Only the root cast can still fail, with ClassCastException
      // if the top element is not a LinearLayout.
      return new LoginFormBinding((LinearLayout) rootView, usernameInput, passwordInput,
          submitButton, hintText, linkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
