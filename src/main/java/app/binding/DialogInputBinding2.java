/*
 * Wraps the views of the dialog_input2 layout so callers reach its two text inputs, close icon,
 * three round buttons and four labels through typed final fields instead of repeated lookups.
 * Callers get an instance only from inflate, which builds the layout and hands its root to bind,
 * or from bind on a view tree that already exists. bind looks up every required child by ID in a
 * fixed order and fails on the first one that is absent, so a returned object always has every
 * field set.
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

public final class DialogInputBinding2 implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A second text field, held apart from etInput under the ID input; bind requires both, so a
   * layout that drops either one cannot be bound.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final RoundButton btnSend;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so bind is the only place that creates instances, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private DialogInputBinding2(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull TextView tvOk, @NonNull RoundButton btnConfirm, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull EditText input, @NonNull RoundButton btnCancel, @NonNull RoundButton btnSend, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
    this.btnConfirm = btnConfirm;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.input = input;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params for the root, and
    // the root's own layout width and height attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below gives the root the parent's layout params while
    // leaving attachment to the caller's flag; passing true would also make inflate return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_input2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on a null result the break leaves id
    // naming the first missing view and later views are never looked up; if et_input is found but
    // iv_close is absent, id still holds R.id.iv_close when control reaches the throw below.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RoundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogInputBinding2((LinearLayout) rootView, etInput, ivClose, tvOk, btnConfirm, tvCancel, tvConfirm, input, btnCancel, btnSend, tvSend);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing ID as
    // text rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
