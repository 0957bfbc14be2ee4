/*
 * Binds dialog_input: eight required children (three EditTexts, two TextViews, an ImageView and
 * two RoundButtons) are found under the LinearLayout root and kept in final fields. inflate and
 * bind share one lookup path, so an instance exists only when all eight ids resolve. Otherwise
 * bind throws naming the first absent id in field order.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivInputClose;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final EditText input;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final EditText editText;

  /**
   * Called only from bind after every lookup succeeded.
   */
  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull ImageView ivInputClose, @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull RoundButton btnConfirm, @NonNull EditText input, @NonNull RoundButton confirmButton, @NonNull EditText editText) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivInputClose = ivInputClose;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.btnConfirm = btnConfirm;
    this.input = input;
    this.confirmButton = confirmButton;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root for bind, while the parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can name it.
    int id;
    // Any failed lookup breaks to the throw below, skipping later lookups.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_input_close;
      ImageView ivInputClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInputClose == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogInputBinding((LinearLayout) rootView, etInput, ivInputClose, tvSend, tvTitle, btnConfirm, input, confirmButton, editText);
    }
    // Example: if et_input and iv_input_close are found but tv_send is not, id is R.id.tv_send and
    // the message ends in id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
