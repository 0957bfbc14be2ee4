/*
 * Binds the login_email layout, a LinearLayout root holding eight required views plus an included
 * layout_google section, which is wrapped in its own LayoutGoogleBinding. bind looks up each id in
 * a fixed order and throws a NullPointerException naming the first one missing. The included
 * section is bound as soon as it is found, so a missing button inside it aborts before email_input
 * and password_input are checked. A successful binding exposes every child, and the nested
 * binding, as non-null fields.
 */
package app.binding;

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

public final class LoginEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final RoundButton btnSwitch;

  @NonNull
  public final RoundButton btnLogin;

  /**
   * Typed as ImageView, unlike btnSwitch and btnLogin, which are RoundButtons.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvForgot;

  /**
   * This holds a nested binding rather than a view: its root is reached with
   * layoutGoogle.getRoot() and its button as layoutGoogle.btnGoogle.
   */
  @NonNull
  public final LayoutGoogleBinding layoutGoogle;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  private LoginEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProtocol, @NonNull CheckBox cbProtocol, @NonNull RoundButton btnSwitch, @NonNull RoundButton btnLogin, @NonNull ImageView btnBack, @NonNull TextView tvForgot, @NonNull LayoutGoogleBinding layoutGoogle, @NonNull EditText emailInput, @NonNull EditText passwordInput) {
    this.rootView = rootView;
    this.tvProtocol = tvProtocol;
    this.cbProtocol = cbProtocol;
    this.btnSwitch = btnSwitch;
    this.btnLogin = btnLogin;
    this.btnBack = btnBack;
    this.tvForgot = tvForgot;
    this.layoutGoogle = layoutGoogle;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      RoundButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.layout_google;
      // Found as a plain View, so no cast can fail before it is handed to
      // LayoutGoogleBinding.bind.
      View layoutGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogle == null) {
        break missingId;
      }
      // Delegates to the nested bind, which requires btn_google under this view. If that button is
      // missing, the nested method throws its own NullPointerException naming btn_google, and the
      // error path of this method is never reached. The cast there also needs this view to be a
      // LinearLayout.
      LayoutGoogleBinding binding_layoutGoogle = LayoutGoogleBinding.bind(layoutGoogle);

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // Only the included binding is passed, not the raw layout_google view, and the root itself
      // is cast to LinearLayout here.
      return new LoginEmailBinding((LinearLayout) rootView, tvProtocol, cbProtocol, btnSwitch, btnLogin, btnBack, tvForgot, binding_layoutGoogle, emailInput, passwordInput);
    }
    // id holds whichever lookup in this method failed, for example R.id.email_input if every
    // earlier view, including the included layout, was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
