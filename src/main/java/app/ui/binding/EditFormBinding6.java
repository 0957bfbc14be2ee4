/*
 * Gives typed access to a form layout rooted at a LinearLayout. It holds a check box, two text
 * inputs, a file-selection row, a submit ShapeButton, a nested SimpleTextBinding2 and four text
 * views. inflate creates the tree and hands its root to bind, which checks ten children in a fixed
 * order, turns one of them into a nested binding, and only then calls the constructor. The first
 * missing child stops the search and its resource name is thrown in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;

public final class EditFormBinding6 implements ViewBinding {
  @NonNull public final LinearLayout root;

  @NonNull public final CheckBox checkBox;

  @NonNull public final EditText otherRatherLaterSecond;

  @NonNull public final EditText otherRatherLaterThird;

  @NonNull public final LinearLayout selectRatherLaterFile;

  @NonNull public final TextView tvProtocol;

  /**
   * Holds the binding of an included sub-layout, not a plain view, so its children are reached
   * through this object.
   */
  @NonNull public final SimpleTextBinding2 ratherLaterLayout;

  @NonNull public final TextView label2;

  @NonNull public final ShapeButton submitButton;

  @NonNull public final TextView label1;

  @NonNull public final TextView label4;

  /**
   * The assignments below map excludeRatherLater to checkBox and ratherLaterSure to submitButton.
   * The Accountant, BankName, BatterTitle and Subbranch text views go to label2, tvProtocol,
   * label1 and label4 respectively.
   */
  public EditFormBinding6(@NonNull LinearLayout root, @NonNull CheckBox excludeRatherLater,
      @NonNull EditText otherRatherLaterSecond, @NonNull EditText otherRatherLaterThird,
      @NonNull LinearLayout selectRatherLaterFile, @NonNull ShapeButton ratherLaterSure,
      @NonNull SimpleTextBinding2 ratherLaterLayout,
      @NonNull TextView otherRatherLaterAccountant, @NonNull TextView otherRatherLaterBankName,
      @NonNull TextView otherRatherLaterBatterTitle, @NonNull TextView otherRatherLaterSubbranch) {
    this.root = root;
    this.checkBox = excludeRatherLater;
    this.otherRatherLaterSecond = otherRatherLaterSecond;
    this.otherRatherLaterThird = otherRatherLaterThird;
    this.selectRatherLaterFile = selectRatherLaterFile;
    this.tvProtocol = otherRatherLaterBankName;
    this.ratherLaterLayout = ratherLaterLayout;
    this.label2 = otherRatherLaterAccountant;
    this.submitButton = ratherLaterSure;
    this.label1 = otherRatherLaterBatterTitle;
    this.label4 = otherRatherLaterSubbranch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static EditFormBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately and then needs
    // a non-null parent.
    View root = inflater.inflate(2131493129, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding6 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296575;
      CheckBox excludeRatherLater = ViewBindings.findChildViewById(rootView, id);
      if (excludeRatherLater == null) {
        break missingId;
      }

      id = 2131296739;
      EditText otherRatherLaterSecond = ViewBindings.findChildViewById(rootView, id);
      if (otherRatherLaterSecond == null) {
        break missingId;
      }

      id = 2131296746;
      EditText otherRatherLaterThird = ViewBindings.findChildViewById(rootView, id);
      if (otherRatherLaterThird == null) {
        break missingId;
      }

      id = 2131297211;
      LinearLayout selectRatherLaterFile = ViewBindings.findChildViewById(rootView, id);
      if (selectRatherLaterFile == null) {
        break missingId;
      }

      id = 2131297537;
      ShapeButton ratherLaterSure = ViewBindings.findChildViewById(rootView, id);
      if (ratherLaterSure == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; it must exist
      // before its own binding is built.
      id = 2131297847;
      View ratherLaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratherLaterLayout == null) {
        break missingId;
      }
      // Builds the nested binding from the found view. Any exception from this call propagates
      // from SimpleTextBinding2.bind rather than through the missingId break.
      SimpleTextBinding2 binding_ratherLaterLayout = SimpleTextBinding2.bind(ratherLaterLayout);

      id = 2131298075;
      TextView otherRatherLaterAccountant = ViewBindings.findChildViewById(rootView, id);
      if (otherRatherLaterAccountant == null) {
        break missingId;
      }

      id = 2131298221;
      TextView otherRatherLaterBankName = ViewBindings.findChildViewById(rootView, id);
      if (otherRatherLaterBankName == null) {
        break missingId;
      }

      id = 2131298240;
      TextView otherRatherLaterBatterTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherRatherLaterBatterTitle == null) {
        break missingId;
      }

      id = 2131298273;
      TextView otherRatherLaterSubbranch = ViewBindings.findChildViewById(rootView, id);
      if (otherRatherLaterSubbranch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. Several share a
      // type, so a swap would still compile and give a field the wrong view.
      return new EditFormBinding6((LinearLayout) rootView, excludeRatherLater,
          otherRatherLaterSecond, otherRatherLaterThird, selectRatherLaterFile, ratherLaterSure,
          binding_ratherLaterLayout, otherRatherLaterAccountant, otherRatherLaterBankName,
          otherRatherLaterBatterTitle, otherRatherLaterSubbranch);
    }
    // id holds the last value assigned before the break, for example 2131297847 if the included
    // layout's root is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
