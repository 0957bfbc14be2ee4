/*
 * Binds the switch_settings_2 layout, a LinearLayout holding five SwitchCompat toggles and six
 * TextView labels. The inflate overloads create the tree and hand its root to bind. bind looks up
 * all eleven children by id in one pass and throws on the first gap, so a caller gets either a
 * complete binding or none. Each field name matches the id it is read from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.R;

public final class SwitchSettingsBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final SwitchCompat switchTwo;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final SwitchCompat switchThree;

  @NonNull
  public final SwitchCompat switchFour;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final SwitchCompat switchFive;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  /**
   * Parameters follow the lookup order rather than grouping by type, and labelThree comes before
   * switchThree. Swapping two values of the same type still compiles but binds the wrong view to a
   * field.
   */
  public SwitchSettingsBinding2(@NonNull LinearLayout rootView, @NonNull SwitchCompat switchOne,
      @NonNull TextView labelOne, @NonNull SwitchCompat switchTwo, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull SwitchCompat switchThree,
      @NonNull SwitchCompat switchFour, @NonNull TextView labelFour,
      @NonNull SwitchCompat switchFive, @NonNull TextView labelFive,
      @NonNull TextView labelSix) {
    this.rootView = rootView;
    this.switchOne = switchOne;
    this.labelOne = labelOne;
    this.switchTwo = switchTwo;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.switchThree = switchThree;
    this.switchFour = switchFour;
    this.labelFour = labelFour;
    this.switchFive = switchFive;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The add below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_settings_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchSettingsBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so that when a check breaks out, the code after the block
    // still knows which view failed. For example, a missing switchFour leaves id equal to
    // R.id.switchFour, and labelFour, switchFive, labelFive and labelSix go unchecked.
    missingId: {
      id = R.id.switchOne;
      SwitchCompat switchOne = ViewBindings.findChildViewById(rootView, id);
      if (switchOne == null) {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.switchTwo;
      SwitchCompat switchTwo = ViewBindings.findChildViewById(rootView, id);
      if (switchTwo == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.switchThree;
      SwitchCompat switchThree = ViewBindings.findChildViewById(rootView, id);
      if (switchThree == null) {
        break missingId;
      }

      id = R.id.switchFour;
      SwitchCompat switchFour = ViewBindings.findChildViewById(rootView, id);
      if (switchFour == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.switchFive;
      SwitchCompat switchFive = ViewBindings.findChildViewById(rootView, id);
      if (switchFive == null) {
        break missingId;
      }

      id = R.id.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.labelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type. It runs only
      // after all eleven children were found.
      return new SwitchSettingsBinding2((LinearLayout) rootView, switchOne, labelOne, switchTwo,
          labelTwo, labelThree, switchThree, switchFour, labelFour, switchFive, labelFive,
          labelSix);
    }
    // The message is built from the resource entry name of id, so it names the first view the tree
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
