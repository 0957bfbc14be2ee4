/*
 * Binds the dialog layout: whether it inflates the layout or takes an existing root, it looks up
 * eight required children by id and keeps them in public final fields next to the LinearLayout
 * root. inflate always runs through bind, so both entry points apply the same checks. bind returns
 * only when every child is present, and otherwise throws naming the first absent id in lookup
 * order. Fields are set once in the private constructor and never change afterward.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText inputView;

  /**
   * Reached only from bind after every lookup succeeded, so no field is null.
   */
  private DialogBinding(@NonNull LinearLayout rootView, @NonNull EditText input, @NonNull RoundButton btnCancel, @NonNull TextView tvConfirm, @NonNull EditText etInput, @NonNull TextView tvTitle, @NonNull TextView tvCancel, @NonNull EditText editText, @NonNull EditText inputView) {
    this.rootView = rootView;
    this.input = input;
    this.btnCancel = btnCancel;
    this.tvConfirm = tvConfirm;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.editText = editText;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached until the caller
    // adds it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done by
    // hand below so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a failed lookup it still names that view, which the error
    // message below uses.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return, and falls through to the throw.
    missingId: {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_view;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBinding((LinearLayout) rootView, input, btnCancel, tvConfirm, etInput, tvTitle, tvCancel, editText, inputView);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, if input
    // and btn_cancel are found but tv_confirm is not, id is R.id.tv_confirm and the message ends
    // in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
