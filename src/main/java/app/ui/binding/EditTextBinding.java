/*
 * Binds a layout whose root view is itself an EditText, so the binding has no child views to look
 * up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final EditText rootView;

  public EditTextBinding(@NonNull EditText rootView, @NonNull EditText editText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, the root is added to parent
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(2131493038, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds; without it, a binding with a null root
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than EditText throws ClassCastException here.
    EditText editText = (EditText) rootView;
    return new EditTextBinding(editText, editText);
  }
}
