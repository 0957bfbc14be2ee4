/*
 * Binds the find_password_email layout to final public fields. Its LinearLayout root holds email,
 * code, password and confirm-password EditText inputs, plus get-code and submit TextViews. inflate
 * builds the view tree and passes its root to bind. bind resolves all six children in a fixed
 * order and only then calls the private constructor, so every field is set on a returned binding.
 * The first child that cannot be found ends the lookup with a NullPointerException naming its id.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FindPasswordEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The view at et_email and the other input ids must be an EditText or a subclass, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  private FindPasswordEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGetCode, @NonNull EditText etEmail, @NonNull TextView tvSubmit, @NonNull EditText codeInput, @NonNull EditText passwordInput, @NonNull EditText confirmPasswordInput) {
    this.rootView = rootView;
    this.tvGetCode = tvGetCode;
    this.etEmail = etEmail;
    this.tvSubmit = tvSubmit;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is attached below when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.find_password_email, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPasswordEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first missing view. For
    // example, if code_input is missing, id is R.id.code_input, and password_input and
    // confirm_password_input are not checked.
    missingId: {
      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root must be a LinearLayout for the cast.
      return new FindPasswordEmailBinding((LinearLayout) rootView, tvGetCode, etEmail, tvSubmit, codeInput, passwordInput, confirmPasswordInput);
    }
    // The resource name replaces the bare integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
