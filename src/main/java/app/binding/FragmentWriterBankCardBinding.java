/*
 * Binds the fragment_writer_bank_card layout, whose root is a LinearLayout with five required
 * children. These are a LinearLayout stored as typeButton, a type TextView, two EditTexts for
 * number and name, and a RoundButton to confirm. The inflate methods feed the inflated root to
 * bind. bind looks the children up in order and builds the object through the private constructor,
 * or throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentWriterBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout typeButton;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RoundButton confirmButton;

  /**
   * numberEdit and nameEdit are both EditText, so swapping them in the constructor call would
   * compile but mix up the two inputs.
   */
  private FragmentWriterBankCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout typeButton, @NonNull TextView typeText, @NonNull EditText numberEdit, @NonNull EditText nameEdit, @NonNull RoundButton confirmButton) {
    this.rootView = rootView;
    this.typeButton = typeButton;
    this.typeText = typeText;
    this.numberEdit = numberEdit;
    this.nameEdit = nameEdit;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriterBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriterBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but never attaches here, so one addView
    // below is the only attach.
    View root = inflater.inflate(R.layout.fragment_writer_bank_card, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriterBankCardBinding bind(@NonNull View rootView) {
    int id;
    // If number_edit is missing, the search stops at the third lookup with id equal to
    // R.id.number_edit. name_edit and confirm_button are then not checked.
    missingId: {
      id = R.id.type_button;
      LinearLayout typeButton = ViewBindings.findChildViewById(rootView, id);
      if (typeButton == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.number_edit;
      EditText numberEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWriterBankCardBinding((LinearLayout) rootView, typeButton, typeText, numberEdit, nameEdit, confirmButton);
    }
    // getResourceName converts the failed id into its package:id/entry name, so the exception text
    // identifies the layout child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
