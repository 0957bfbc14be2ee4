/*
 * Wraps a layout whose root is itself a RadioButton, so the binding's single view is also what
 * getRoot returns. inflate always passes through bind, which checks for null and casts, and no
 * child lookups happen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RadioButtonItemBinding implements ViewBinding {
  @NonNull
  public final RadioButton radioButton;

  public RadioButtonItemBinding(@NonNull RadioButton radioButton) {
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return radioButton;
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493332, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonItemBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message names the parameter, before the cast
    // can fail instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    RadioButton radioButton = (RadioButton) rootView;

    return new RadioButtonItemBinding(radioButton);
  }
}
