/*
 * Binds the fragment_register layout and exposes ten child views as final fields: five edit texts,
 * two text views, a check box, a round button and a LinearLayout. inflate inflates the layout and
 * gives its root to bind, or a caller passes an existing root to bind directly. bind resolves each
 * id in the order the fields are declared and builds the instance only after all of them succeed.
 * The first id that finds nothing produces a NullPointerException carrying its resource name. The
 * fields are never reassigned after construction.
 */
package app.binding;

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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoginProtocol;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final RoundButton btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etExtraInfo;

  @NonNull
  public final TextView tvSendCode;

  private FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoginProtocol, @NonNull CheckBox cbAgree, @NonNull RoundButton btnLogin, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull EditText etCode, @NonNull LinearLayout layoutAgreement, @NonNull EditText etConfirmPassword, @NonNull EditText etExtraInfo, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.tvLoginProtocol = tvLoginProtocol;
    this.cbAgree = cbAgree;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etCode = etCode;
    this.layoutAgreement = layoutAgreement;
    this.etConfirmPassword = etConfirmPassword;
    this.etExtraInfo = etExtraInfo;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that is neither attached to a parent nor sized from a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets the root take layout params from it.
    // Attaching is a separate step, so it happens only once.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share one failure exit. A null result breaks out of this block and skips the
    // constructor, and id already holds the failed resource.
    missingId: {
      id = R.id.tv_login_protocol;
      TextView tvLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_extra_info;
      EditText etExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (etExtraInfo == null) {
        break missingId;
      }

      // This id is checked last, so it is reported only when every earlier view is present.
      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise a ClassCastException is
      // thrown here instead of the NullPointerException below.
      return new FragmentRegisterBinding((LinearLayout) rootView, tvLoginProtocol, cbAgree, btnLogin, etEmail, etPassword, etCode, layoutAgreement, etConfirmPassword, etExtraInfo, tvSendCode);
    }
    // Example: a layout without et_code breaks at that lookup, so the message ends with et_code's
    // resource name even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
