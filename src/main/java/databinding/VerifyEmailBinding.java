/*
 * Inflates or wraps the verify_email layout and keeps typed references to its email and send-code
 * TextViews, the confirm RoundButton and the code EditText under a LinearLayout root. Both inflate
 * overloads end in bind, which finds every child by id once, so callers use the public fields
 * instead of repeating lookups. If any of the four ids is absent, bind throws before an instance
 * exists, so every field of a built instance is non-null.
 */
package databinding;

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

public final class VerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etEmail;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final EditText etCode;

  private VerifyEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView etEmail, @NonNull TextView tvSendCode, @NonNull RoundButton btnConfirm, @NonNull EditText etCode) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tvSendCode = tvSendCode;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was missing. Lookups
    // run in field order and stop at the first absent view.
    missingId: {
      id = R.id.et_email;
      TextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all four
      // children were found.
      return new VerifyEmailBinding((LinearLayout) rootView, etEmail, tvSendCode, btnConfirm, etCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
