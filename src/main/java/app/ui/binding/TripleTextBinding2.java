/*
 * Binds a LinearLayout root and three required TextViews into final fields. inflate creates the
 * root and passes it to bind, which looks up each text view by id in ascending order and throws a
 * NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripleTextBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  /**
   * Stores views as given without checks; bind supplies them only after each lookup returned
   * non-null.
   */
  public TripleTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripleTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the LinearLayout root as the return value for bind; the parent only
    // provides layout params unless attachToParent adds the root afterwards.
    View root = inflater.inflate(2131493350, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripleTextBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // id tracks the lookup in progress. If valueText and labelText are both missing, the break
    // happens with id 2131298171, and labelText is never searched.
    missingId: {
      id = 2131298019;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298171;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131298364;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new TripleTextBinding2((LinearLayout) rootView, titleText, valueText, labelText);
    }
    // Reached only by a break, with id still holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
