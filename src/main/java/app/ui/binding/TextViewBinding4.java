/*
 * Wraps the ui_textview layout, whose root is a single TextView exposed both as rootView and as
 * label, so no child lookup is needed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mileno.book.R;

public final class TextViewBinding4 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public TextViewBinding4(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the explicit check below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ui_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewBinding4 bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a binding with null fields from being
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // label is the root itself; the cast throws ClassCastException if the layout's root is not a
    // TextView.
    TextView label = (TextView) rootView;

    return new TextViewBinding4((TextView) rootView, label);
  }
}
