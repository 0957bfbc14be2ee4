/*
 * Binds the views of a dialog layout whose root is a RelativeLayout, following an
 * inflate-then-bind path. inflate builds the view tree and passes its root to bind. bind requires
 * all five child ids to resolve before it builds the holder, and the holder exposes the root plus
 * two text views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.internal.BaselineLayout;

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The parameter order must match the constructor call at the end of bind, because several
   * parameters share the TextView type and a swap would still compile.
   */
  public DialogTextBinding(@NonNull RelativeLayout rootView,
      @NonNull BaselineLayout line1, @NonNull RoundButton actionButton,
      @NonNull TextView titleText, @NonNull TextView extraText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachment is requested it happens through
    // addView, so bind always gets the inflated root.
    View root = inflater.inflate(2131493053, parent, false);
    // A null parent combined with attachToParent set to true fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // line1 comes from the imported media library's R class rather than a plain number; the
      // lookup treats it like any other int id.
      id = R.id.line1;
      BaselineLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131297522;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131298181;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298368;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131298435;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogTextBinding((RelativeLayout) rootView, line1, actionButton, titleText,
          extraText, subtitleText);
    }
    // id still holds the value of the lookup that failed; for example, it is subtitleText's id
    // when the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
