/*
 * Gives typed, ready-made references to the views of the login_view layout, so callers do not
 * repeat findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind
 * can also be called on a tree inflated elsewhere. bind looks up each required child in a fixed
 * order, wraps the included third-login section in its own binding, and only then calls the
 * private constructor. Every field is final and set once. If any child is missing, no instance is
 * made and a NullPointerException names the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class LoginViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final RoundButton btnSwitchLoginMethod;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final RoundButton btnLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvTokenLogin;

  /**
   * A nested binding for the included section, built from the child found under
   * R.id.layout_third_login rather than kept as a plain View.
   */
  @NonNull
  public final LayoutThirdLoginBinding layoutThirdLogin;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private LoginViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountryCode, @NonNull TextView tvProtocol, @NonNull RoundButton btnSwitchLoginMethod, @NonNull CheckBox cbProtocol, @NonNull RoundButton btnLogin, @NonNull TextView tvForgetPassword, @NonNull TextView tvTokenLogin, @NonNull LayoutThirdLoginBinding layoutThirdLogin) {
    this.rootView = rootView;
    this.tvCountryCode = tvCountryCode;
    this.tvProtocol = tvProtocol;
    this.btnSwitchLoginMethod = btnSwitchLoginMethod;
    this.cbProtocol = cbProtocol;
    this.btnLogin = btnLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvTokenLogin = tvTokenLogin;
    this.layoutThirdLogin = layoutThirdLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.login_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so after a break it names the first
    // missing view. For example, if tv_protocol is absent, the lookups stop there and the message
    // ends in :id/tv_protocol.
    missingId: {
      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.btn_switch_login_method;
      RoundButton btnSwitchLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLoginMethod == null) {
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

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_token_login;
      TextView tvTokenLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenLogin == null) {
        break missingId;
      }

      id = R.id.layout_third_login;
      View layoutThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdLogin == null) {
        break missingId;
      }
      // LayoutThirdLoginBinding.bind runs its own checks on the included subtree, so it can throw
      // here even though the include itself was found.
      LayoutThirdLoginBinding binding_layoutThirdLogin = LayoutThirdLoginBinding.bind(layoutThirdLogin);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LoginViewBinding((LinearLayout) rootView, tvCountryCode, tvProtocol, btnSwitchLoginMethod, cbProtocol, btnLogin, tvForgetPassword, tvTokenLogin, binding_layoutThirdLogin);
    }
    // This line is reached only through a break. getResourceName gives the full package:type/entry
    // form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
