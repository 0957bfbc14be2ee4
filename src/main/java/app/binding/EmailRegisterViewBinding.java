/*
 * Binds the email_register_view layout's register button and three text fields, one each under
 * et_email, et_password and et_confirm_password. inflate builds the tree and hands it to bind,
 * which resolves the button first and then the fields, throwing on the first absent ID. Reading or
 * checking the entered text happens outside this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class EmailRegisterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnRegister;

  @NonNull
  public final EditText etEmail;

  /**
   * etPassword and etConfirmPassword are separate views; this class never compares their contents,
   * so any match check must be done by the code that reads them.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmPassword;

  private EmailRegisterViewBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnRegister, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull EditText etConfirmPassword) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_register_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailRegisterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is btn_register, et_email, et_password, et_confirm_password; a missing button
      // is reported before any missing field.
      id = R.id.btn_register;
      RoundButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views; the root is then cast to
      // LinearLayout, which throws ClassCastException for any other root type.
      return new EmailRegisterViewBinding((LinearLayout) rootView, btnRegister, etEmail, etPassword, etConfirmPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
