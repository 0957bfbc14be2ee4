/*
 * Wraps a layout whose single root view is a RoundButton, kept as both the only field and the
 * root. inflate ends in bind, which rejects null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilin.ui.textview.RoundButton;

public final class RoundButtonBinding implements ViewBinding {
  @NonNull
  public final RoundButton roundButton;

  public RoundButtonBinding(@NonNull RoundButton roundButton) {
    this.roundButton = roundButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return roundButton;
  }

  @NonNull
  public static RoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493393, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundButtonBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming the parameter before the cast gets a chance to run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RoundButton throws ClassCastException here.
    RoundButton roundButton = (RoundButton) rootView;

    return new RoundButtonBinding(roundButton);
  }
}
