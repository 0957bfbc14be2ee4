/*
 * Binds a settings layout rooted at a LinearLayout that holds rows, EasySwitch toggles, CheckBox
 * toggles and text labels. inflate passes the inflated root to bind, which resolves thirteen child
 * views in order. The first five lookups use the shared id variable and the labelled break. The
 * remaining eight use named R ids and throw on the spot, and both paths report the missing
 * resource in the same message format. The resulting holder keeps every looked-up view in a
 * non-null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.widget.EasySwitch;
import android.widget.CheckBox;
import android.widget.TextView;

public final class SwitchSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final EasySwitch toggleFive;

  @NonNull
  public final EasySwitch toggleFour;

  @NonNull
  public final EasySwitch toggleOne;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final CheckBox toggleThree;

  @NonNull
  public final CheckBox toggleTwo;

  @NonNull
  public final TextView labelTwo;

  /**
   * Parameter order mirrors bind's lookups and the constructor call that ends bind; keep them
   * aligned when adding or removing a view.
   */
  public SwitchSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull EasySwitch firstSwitch,
      @NonNull EasySwitch secondSwitch, @NonNull EasySwitch thirdSwitch,
      @NonNull TextView labelFive,
      @NonNull TextView labelOne,
      @NonNull TextView labelThree,
      @NonNull TextView labelSix,
      @NonNull TextView labelFour,
      @NonNull CheckBox toggleThree,
      @NonNull CheckBox toggleTwo,
      @NonNull TextView labelTwo) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    // The switch parameters land under different field names: firstSwitch goes to toggleFive,
    // secondSwitch to toggleFour and thirdSwitch to toggleOne.
    this.toggleFive = firstSwitch;
    this.toggleFour = secondSwitch;
    this.toggleOne = thirdSwitch;
    this.labelFive = labelFive;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelSix = labelSix;
    this.labelFour = labelFour;
    this.toggleThree = toggleThree;
    this.toggleTwo = toggleTwo;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView when requested,
    // so parent must then be non-null.
    View root = inflater.inflate(2131493109, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchSettingsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: if firstRow and secondRow are found but the second switch is missing, id holds that
    // switch's value at the break and the exception names it.
    missingId: {
      id = 2131297225;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131297271;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = 2131297797;
      EasySwitch firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = 2131297801;
      EasySwitch secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = 2131297805;
      EasySwitch thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      // From here on the lookups no longer update id. Each one throws directly with its own
      // resource name, so the code after the block only handles the five lookups above.
      TextView labelFive =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.label_five);
      if (labelFive == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.label_five)));
      }

      TextView labelOne =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.label_one);
      if (labelOne == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.label_one)));
      }

      TextView labelThree =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.label_three);
      if (labelThree == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.label_three)));
      }

      TextView labelSix =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.label_six);
      if (labelSix == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.label_six)));
      }

      TextView labelFour =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.label_four);
      if (labelFour == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.label_four)));
      }

      // These two views are CheckBox instances, not EasySwitch, even though their fields share the
      // toggle prefix; a view of another class under this id fails with ClassCastException.
      CheckBox toggleThree =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.toggle_three);
      if (toggleThree == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.toggle_three)));
      }

      CheckBox toggleTwo =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.toggle_two);
      if (toggleTwo == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.toggle_two)));
      }

      TextView labelTwo =
          ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.label_two);
      if (labelTwo == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(com.mileno.book.R.id.label_two)));
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; all thirteen
      // looked-up views are passed in constructor order.
      return new SwitchSettingsBinding((LinearLayout) rootView, firstRow, secondRow, firstSwitch,
          secondSwitch, thirdSwitch, labelFive, labelOne, labelThree, labelSix, labelFour,
          toggleThree, toggleTwo, labelTwo);
    }
    // Reached only from the first five lookups, with id holding the one that failed;
    // getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
