/*
 * Binds the ui_checkable_card layout, rooted at a FrameLayout, and exposes its checkbox and two
 * RoundButtons through final fields. inflate creates the view tree and hands it to bind. bind
 * requires six child ids, including inner_card and two text views, and throws on the first absent
 * one before any binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;

public final class CheckableCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RoundButton roundButton;

  /**
   * Filled by bind from the view with id round_button_second.
   */
  @NonNull
  public final RoundButton spareRoundButton;

  /**
   * Receives the six views bind checked, in bind's lookup order.
   */
  public CheckableCardBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CardView innerCard, @NonNull RoundButton roundButton,
      @NonNull RoundButton spareRoundButton, @NonNull TextView spareText2Second,
      @NonNull TextView spareText4Second) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.roundButton = roundButton;
    this.spareRoundButton = spareRoundButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.ui_checkable_card, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run from checkbox to spare_text_4. If checkbox exists but inner_card does not, the
    // exception names inner_card.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.inner_card;
      CardView innerCard = ViewBindings.findChildViewById(rootView, id);
      if (innerCard == null) {
        break missingId;
      }

      id = R.id.round_button;
      RoundButton roundButton = ViewBindings.findChildViewById(rootView, id);
      if (roundButton == null) {
        break missingId;
      }

      id = R.id.round_button_second;
      RoundButton spareRoundButton = ViewBindings.findChildViewById(rootView, id);
      if (spareRoundButton == null) {
        break missingId;
      }

      // The id spare_text_9 fills the parameter named spareText2Second, and spare_text_4 fills
      // spareText4Second.
      id = R.id.spare_text_9;
      TextView spareText2Second = ViewBindings.findChildViewById(rootView, id);
      if (spareText2Second == null) {
        break missingId;
      }

      id = R.id.spare_text_4;
      TextView spareText4Second = ViewBindings.findChildViewById(rootView, id);
      if (spareText4Second == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CheckableCardBinding((FrameLayout) rootView, checkbox, innerCard, roundButton,
          spareRoundButton, spareText2Second, spareText4Second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
