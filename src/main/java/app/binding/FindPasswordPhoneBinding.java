/*
 * Binds the find_password_phone layout. Its LinearLayout root holds a phone-code TextView, a
 * layout_phone_code LinearLayout, get-code and confirm TextViews, and phone, code, password and
 * confirm-password EditTexts. inflate creates the tree from the layout resource and always returns
 * bind's result. bind resolves the eight children in a fixed order before calling the private
 * constructor. An absent child stops the lookup and throws a NullPointerException carrying that
 * id's resource name, so a returned binding has no null fields.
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

public final class FindPasswordPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Held as a LinearLayout, so the view at layout_phone_code must have that type or a subclass.
   */
  @NonNull
  public final LinearLayout layoutPhoneCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmPassword;

  private FindPasswordPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhoneCode, @NonNull TextView tvGetCode, @NonNull EditText etPhone, @NonNull LinearLayout layoutPhoneCode, @NonNull TextView tvConfirm, @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etConfirmPassword) {
    this.rootView = rootView;
    this.tvPhoneCode = tvPhoneCode;
    this.tvGetCode = tvGetCode;
    this.etPhone = etPhone;
    this.layoutPhoneCode = layoutPhoneCode;
    this.tvConfirm = tvConfirm;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPasswordPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the third argument false defers
    // attaching to the branch below.
    View root = inflater.inflate(R.layout.find_password_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPasswordPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first missing one. For example,
    // if et_phone is missing after tv_phone_code and tv_get_code were found, id is R.id.et_phone,
    // and the five remaining lookups never run.
    missingId: {
      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // et_phone is also used by the method binding; the lookup only searches below this root, so
      // the two layouts do not interfere.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_phone_code;
      LinearLayout layoutPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      // Reached only when all eight children exist; the root cast requires a LinearLayout.
      return new FindPasswordPhoneBinding((LinearLayout) rootView, tvPhoneCode, tvGetCode, etPhone, layoutPhoneCode, tvConfirm, etCode, etPassword, etConfirmPassword);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
