/*
 * Binds dialog_gender: four RoundButtons, two CheckBoxes and two plain Views are found under the
 * LinearLayout root and kept in final fields. Every instance comes from bind, either directly or
 * via inflate. bind returns only when all eight ids resolve; otherwise it throws naming the first
 * absent one, in the order the fields are declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton maleButton;

  @NonNull
  public final RoundButton femaleButton;

  @NonNull
  public final CheckBox maleCheck;

  @NonNull
  public final CheckBox femaleCheck;

  @NonNull
  public final RoundButton cancelButton;

  @NonNull
  public final RoundButton confirmButton;

  /**
   * Typed as a plain View, so a view of any class with id male_option satisfies the lookup.
   */
  @NonNull
  public final View maleOption;

  @NonNull
  public final View femaleOption;

  /**
   * Reached only from bind, after all eight children are found.
   */
  private DialogGenderBinding(@NonNull LinearLayout rootView, @NonNull RoundButton maleButton, @NonNull RoundButton femaleButton, @NonNull CheckBox maleCheck, @NonNull CheckBox femaleCheck, @NonNull RoundButton cancelButton, @NonNull RoundButton confirmButton, @NonNull View maleOption, @NonNull View femaleOption) {
    this.rootView = rootView;
    this.maleButton = maleButton;
    this.femaleButton = femaleButton;
    this.maleCheck = maleCheck;
    this.femaleCheck = femaleCheck;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.maleOption = maleOption;
    this.femaleOption = femaleOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_gender, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error message.
    int id;
    // A failed lookup breaks out of this block, past the return, to the throw.
    missingId: {
      id = R.id.male_button;
      RoundButton maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.female_button;
      RoundButton femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.male_check;
      // A view with id male_check that is not a CheckBox fails the implicit cast with
      // ClassCastException.
      CheckBox maleCheck = ViewBindings.findChildViewById(rootView, id);
      if (maleCheck == null) {
        break missingId;
      }

      id = R.id.female_check;
      CheckBox femaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheck == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      RoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.male_option;
      View maleOption = ViewBindings.findChildViewById(rootView, id);
      if (maleOption == null) {
        break missingId;
      }

      id = R.id.female_option;
      View femaleOption = ViewBindings.findChildViewById(rootView, id);
      if (femaleOption == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogGenderBinding((LinearLayout) rootView, maleButton, femaleButton, maleCheck, femaleCheck, cancelButton, confirmButton, maleOption, femaleOption);
    }
    // For example, if female_check is absent, the first three lookups pass, id is
    // R.id.female_check, and the message ends in id/female_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
