/*
 * Binds the find_password_method layout, a LinearLayout root holding email-mode and phone-mode
 * TextViews, email, phone and code EditTexts, and a confirm TextView. Both inflate overloads
 * funnel into bind, which looks up the six children in order. bind constructs the binding only
 * when every child is found, and otherwise throws a NullPointerException naming the first missing
 * id.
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

public final class FindPasswordMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmailMode;

  @NonNull
  public final TextView tvPhoneMode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText etCode;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FindPasswordMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmailMode, @NonNull TextView tvPhoneMode, @NonNull EditText etEmail, @NonNull EditText etPhone, @NonNull TextView tvConfirm, @NonNull EditText etCode) {
    this.rootView = rootView;
    this.tvEmailMode = tvEmailMode;
    this.tvPhoneMode = tvPhoneMode;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.tvConfirm = tvConfirm;
    this.etCode = etCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindPasswordMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindPasswordMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, sets the type of layout params the root receives; attaching is
    // done separately.
    View root = inflater.inflate(R.layout.find_password_method, parent, false);
    if (attachToParent) {
      // parent must not be null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindPasswordMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id set to that view's resource id for the message
    // below.
    missingId: {
      id = R.id.tv_email_mode;
      TextView tvEmailMode = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailMode == null) {
        break missingId;
      }

      id = R.id.tv_phone_mode;
      TextView tvPhoneMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMode == null) {
        break missingId;
      }

      // The id name et_email also appears in the email binding. The search is confined to this
      // root's subtree, so it returns only this layout's view.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      // The cast requires the inflated root to be a LinearLayout.
      return new FindPasswordMethodBinding((LinearLayout) rootView, tvEmailMode, tvPhoneMode, etEmail, etPhone, tvConfirm, etCode);
    }
    // getResourceName maps the integer id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
