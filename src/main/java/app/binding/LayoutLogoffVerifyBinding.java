/*
 * Binds the layout_logoff_verify layout, a LinearLayout root holding nineteen required views: text
 * and edit fields, a checkbox, two RoundButtons, layout containers, an ImageView and two plain
 * Views. bind looks up each id in a fixed sequence and stops at the first one not found, reporting
 * that id. On success every public field is non-null, and callers wire these fields directly,
 * since the class does nothing beyond the lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutLogoffVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final TextView tvLogoffConfirm;

  @NonNull
  public final LinearLayout llVerify;

  /**
   * Typed only as View, so any widget class carrying the v_next id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vNext;

  /**
   * Like vNext, this is declared as a plain View; code that needs a more specific type must cast
   * it itself.
   */
  @NonNull
  public final View vLogoff;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final RoundButton btnVerifyEmail;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final RoundButton btnVerifyPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSendMailCode;

  @NonNull
  public final TextView tvSendPhoneCode;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * is a view found under rootView.
   */
  private LayoutLogoffVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull CheckBox cbConfirm, @NonNull TextView tvLogoffConfirm, @NonNull LinearLayout llVerify, @NonNull View vNext, @NonNull View vLogoff, @NonNull RelativeLayout rlStep, @NonNull RoundButton btnVerifyEmail, @NonNull LinearLayout llMail, @NonNull RoundButton btnVerifyPhone, @NonNull LinearLayout llPhone, @NonNull TextView tvCountryCode, @NonNull EditText etEmail, @NonNull EditText etEmailCode, @NonNull EditText etPhone, @NonNull EditText etPhoneCode, @NonNull ImageView ivClose, @NonNull TextView tvSendMailCode, @NonNull TextView tvSendPhoneCode) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.cbConfirm = cbConfirm;
    this.tvLogoffConfirm = tvLogoffConfirm;
    this.llVerify = llVerify;
    this.vNext = vNext;
    this.vLogoff = vLogoff;
    this.rlStep = rlStep;
    this.btnVerifyEmail = btnVerifyEmail;
    this.llMail = llMail;
    this.btnVerifyPhone = btnVerifyPhone;
    this.llPhone = llPhone;
    this.tvCountryCode = tvCountryCode;
    this.etEmail = etEmail;
    this.etEmailCode = etEmailCode;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.ivClose = ivClose;
    this.tvSendMailCode = tvSendMailCode;
    this.tvSendPhoneCode = tvSendPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoffVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoffVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout's LinearLayout rather than parent; bind
    // needs that root to search under, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.layout_logoff_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoffVerifyBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read the last
    // id tried.
    int id;
    missingId: {
      // Lookup order matters for the message: the first missing id in this sequence is the one
      // reported, even if later ids are also missing. For example, if tv_title is present but
      // cb_confirm is not, the break below leaves id equal to R.id.cb_confirm.
      id = R.id.tv_title;
      // findChildViewById returns null when no descendant of rootView has the id. Its result type
      // is inferred from the assignment, so a view of another class causes ClassCastException
      // rather than the missing-id error.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cb_confirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.tv_logoff_confirm;
      TextView tvLogoffConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffConfirm == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.v_next;
      // Assigned to View, so only presence is checked here, not the widget class.
      View vNext = ViewBindings.findChildViewById(rootView, id);
      if (vNext == null) {
        break missingId;
      }

      id = R.id.v_logoff;
      View vLogoff = ViewBindings.findChildViewById(rootView, id);
      if (vLogoff == null) {
        break missingId;
      }

      id = R.id.rl_step;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.btn_verify_email;
      RoundButton btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      id = R.id.ll_mail;
      LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.btn_verify_phone;
      RoundButton btnVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_email_code;
      EditText etEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmailCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_send_mail_code;
      TextView tvSendMailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMailCode == null) {
        break missingId;
      }

      id = R.id.tv_send_phone_code;
      TextView tvSendPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhoneCode == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeeded. The root is cast to LinearLayout
      // last, so a different root class fails here after every child was found.
      return new LayoutLogoffVerifyBinding((LinearLayout) rootView, tvTitle, cbConfirm, tvLogoffConfirm, llVerify, vNext, vLogoff, rlStep, btnVerifyEmail, llMail, btnVerifyPhone, llPhone, tvCountryCode, etEmail, etEmailCode, etPhone, etPhoneCode, ivClose, tvSendMailCode, tvSendPhoneCode);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, ending
    // in id/cb_confirm for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that resource name, so the failure shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
