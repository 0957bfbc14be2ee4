/*
 * Binds the nine required child views of the logoff_verify layout: a phone EditText, a close
 * ImageView and seven TextViews for confirming, choosing phone or mail verification, sending
 * codes, showing the country code and submitting. inflate creates the tree and hands it to bind.
 * bind checks each ID in the order the fields are declared and builds the binding only when all
 * nine are present. Each bind call does a fresh lookup. Nothing is cached or shared between
 * instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class LogoffVerifyBinding implements ViewBinding {
  /**
   * The view bind was given, kept as LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable field. Of the other views, ivClose is an ImageView and the rest are
   * TextViews.
   */
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvVerifyByPhone;

  @NonNull
  public final TextView tvVerifyByMail;

  @NonNull
  public final TextView tvSendMailCode;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvSendPhoneCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so the only way to get an instance is through bind, after all nine lookups have
   * succeeded.
   */
  private LogoffVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneInput, @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvVerifyByPhone, @NonNull TextView tvVerifyByMail, @NonNull TextView tvSendMailCode, @NonNull TextView tvCountryCode, @NonNull TextView tvSendPhoneCode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvVerifyByPhone = tvVerifyByPhone;
    this.tvVerifyByMail = tvVerifyByMail;
    this.tvSendMailCode = tvSendMailCode;
    this.tvCountryCode = tvCountryCode;
    this.tvSendPhoneCode = tvSendPhoneCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoffVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done below only when asked, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.logoff_verify, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoffVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of the block,
    // which leaves id pointing at the first missing view.
    missingId: {
      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_verify_by_phone;
      TextView tvVerifyByPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyByPhone == null) {
        break missingId;
      }

      id = R.id.tv_verify_by_mail;
      TextView tvVerifyByMail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyByMail == null) {
        break missingId;
      }

      id = R.id.tv_send_mail_code;
      TextView tvSendMailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMailCode == null) {
        break missingId;
      }

      // tv_country_code is also used by LoginViewBinding. Each lookup searches only beneath this
      // rootView, so the two layouts do not mix up their views.
      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_send_phone_code;
      TextView tvSendPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout. Otherwise it throws
      // ClassCastException after every lookup has already passed.
      return new LogoffVerifyBinding((LinearLayout) rootView, phoneInput, ivClose, tvConfirm, tvVerifyByPhone, tvVerifyByMail, tvSendMailCode, tvCountryCode, tvSendPhoneCode, tvSubmit);
    }
    // For example, if tv_send_mail_code is absent, the first five lookups succeed and the message
    // ends in :id/tv_send_mail_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
