/*
 * Binds a layout with a FrameLayout root holding six RoundButton children, exposed as firstButton
 * through sixthButton. inflate inflates the layout and hands the root to bind. bind looks the
 * buttons up in a fixed order and builds the holder from them, or throws naming the first one that
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class RoundButtonGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundButton firstButton;

  @NonNull
  public final RoundButton secondButton;

  @NonNull
  public final RoundButton thirdButton;

  @NonNull
  public final RoundButton fourthButton;

  @NonNull
  public final RoundButton fifthButton;

  @NonNull
  public final RoundButton sixthButton;

  /**
   * All six parameters share one type, so they are matched only by position. bind passes them in
   * its lookup order, which must stay in step with this parameter order.
   */
  public RoundButtonGridBinding(@NonNull FrameLayout rootView, @NonNull RoundButton firstButton,
      @NonNull RoundButton secondButton, @NonNull RoundButton thirdButton,
      @NonNull RoundButton fourthButton, @NonNull RoundButton fifthButton,
      @NonNull RoundButton sixthButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundButtonGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundButtonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the attach step is explicit. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(2131492999, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundButtonGridBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Lookups proceed first to sixth and stop at the first miss. If only the fourth and sixth
      // buttons are absent, the message names the fourth button's id.
      id = 2131297513;
      // A view with this id that is not a RoundButton fails with ClassCastException at the
      // assignment, not with the missing-view message.
      RoundButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131297516;
      RoundButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131297535;
      RoundButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131297554;
      RoundButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = 2131297573;
      RoundButton fifthButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = 2131297584;
      RoundButton sixthButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthButton == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout, or ClassCastException is thrown.
      return new RoundButtonGridBinding((FrameLayout) rootView, firstButton, secondButton,
          thirdButton, fourthButton, fifthButton, sixthButton);
    }
    // Reached only by a break, with id holding the button lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
