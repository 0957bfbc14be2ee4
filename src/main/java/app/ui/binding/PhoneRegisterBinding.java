/*
 * Gives typed access to the text, input, checkbox and button views of the phone_register screen,
 * plus a nested LayoutOtherLoginBinding, all under a LinearLayout root. inflate builds the tree
 * and passes it to bind. bind resolves each id in the order the fields are declared and stops at
 * the first id it cannot find. For the included other-login section, bind finds that section's
 * root by id and delegates to LayoutOtherLoginBinding.bind, so the nested button must also be
 * present for this binding to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class PhoneRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final RoundButton btnLogin;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvRegister;

  /**
   * Nested holder whose getRoot() is the view found under R.id.layout_other_login; its button is
   * reached as layoutOtherLogin.btnOtherLogin.
   */
  @NonNull
  public final LayoutOtherLoginBinding layoutOtherLogin;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final EditText referralInput;

  @NonNull
  public final CheckBox agreement;

  @NonNull
  public final TextView agreementHint;

  @NonNull
  public final RoundButton btnRegister;

  /**
   * Private; instances come only from bind, after every lookup and the nested bind have succeeded,
   * so no field is ever null.
   */
  private PhoneRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAreaCode, @NonNull TextView tvProtocol, @NonNull ImageView ivClose, @NonNull CheckBox cbProtocol, @NonNull RoundButton btnLogin, @NonNull TextView tvFindPassword, @NonNull TextView tvRegister, @NonNull LayoutOtherLoginBinding layoutOtherLogin, @NonNull EditText phoneEdit, @NonNull EditText passwordEdit, @NonNull TextView sendButton, @NonNull EditText phoneInput, @NonNull EditText codeInput, @NonNull EditText passwordInput, @NonNull EditText confirmInput, @NonNull EditText referralInput, @NonNull CheckBox agreement, @NonNull TextView agreementHint, @NonNull RoundButton btnRegister) {
    this.rootView = rootView;
    this.tvAreaCode = tvAreaCode;
    this.tvProtocol = tvProtocol;
    this.ivClose = ivClose;
    this.cbProtocol = cbProtocol;
    this.btnLogin = btnLogin;
    this.tvFindPassword = tvFindPassword;
    this.tvRegister = tvRegister;
    this.layoutOtherLogin = layoutOtherLogin;
    this.phoneEdit = phoneEdit;
    this.passwordEdit = passwordEdit;
    this.sendButton = sendButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.referralInput = referralInput;
    this.agreement = agreement;
    this.agreementHint = agreementHint;
    this.btnRegister = btnRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given, and attachment is done by hand
    // only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.phone_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view. If phone_edit
    // and everything after it were absent, only phone_edit would be reported, because the search
    // stops at the first miss.
    missingId: {
      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_find_password;
      TextView tvFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.layout_other_login;
      // The section is fetched as a plain View because it is exposed through its own binding
      // rather than as a widget field.
      View layoutOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherLogin == null) {
        break missingId;
      }
      // The nested bind searches only inside the included view. If its button is missing, it
      // throws its own NullPointerException naming btn_other_login before any later id here is
      // checked; it also requires the included root to be a LinearLayout.
      LayoutOtherLoginBinding binding_layoutOtherLogin = LayoutOtherLoginBinding.bind(layoutOtherLogin);

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      // The lookup only requires a TextView, so any TextView subclass placed under this id
      // satisfies it.
      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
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

      id = R.id.confirm_input;
      EditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.referral_input;
      EditText referralInput = ViewBindings.findChildViewById(rootView, id);
      if (referralInput == null) {
        break missingId;
      }

      id = R.id.agreement;
      CheckBox agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement_hint;
      TextView agreementHint = ViewBindings.findChildViewById(rootView, id);
      if (agreementHint == null) {
        break missingId;
      }

      id = R.id.btn_register;
      RoundButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type (phoneInput, codeInput, passwordInput and others are all EditText), so swapping two
      // of them would still compile but would bind the wrong views.
      return new PhoneRegisterBinding((LinearLayout) rootView, tvAreaCode, tvProtocol, ivClose, cbProtocol, btnLogin, tvFindPassword, tvRegister, binding_layoutOtherLogin, phoneEdit, passwordEdit, sendButton, phoneInput, codeInput, passwordInput, confirmInput, referralInput, agreement, agreementHint, btnRegister);
    }
    // Reached only through a break. The message carries the resource name of the first id that
    // failed, not a list of every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
