/*
 * Holds typed references to a card layout's root CardView and its four required children: one
 * EditText and three TextViews. Either inflate overload builds the view tree from a layout
 * resource and hands it to bind. bind looks up each child by ID and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardEditBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters come in bind's lookup order, with input before actionText, which differs from the
   * field order. Swapping two TextView arguments still compiles but mixes up the fields.
   */
  public CardEditBinding2(@NonNull CardView rootView, @NonNull EditText input,
      @NonNull TextView actionText, @NonNull TextView detailText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.detailText = detailText;
    this.input = input;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEditBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEditBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than parent, which is what bind
    // needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131493051, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEditBinding2 bind(@NonNull View rootView) {
    // Breaking out of this block means the child view with `id` is missing.
    int id;
    missingId: {
      id = 2131296758;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = 2131297990;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131298184;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131298333;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new CardEditBinding2((CardView) rootView, input, actionText, detailText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
