/*
 * Binds the nickname_dialog layout: a title TextView, two EditTexts (et_name and input), and
 * cancel and confirm TextViews. inflate creates the tree and delegates to bind. bind requires all
 * five children, checked in declaration order, before constructing the binding. A missing child
 * stops the lookups and throws NullPointerException with its resource name.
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

public final class NicknameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * One of two required EditTexts. The other is input, so the layout must declare both IDs.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText input;

  /**
   * Private. Its arguments follow the lookup order in bind, with the root first.
   */
  private NicknameDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull EditText etName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull EditText input) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. A non-null parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.nickname_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicknameDialogBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup. A null result breaks out with id naming that view.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // If only input is absent, the first four lookups succeed and the exception names input.
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog layout's root is not a LinearLayout.
      return new NicknameDialogBinding((LinearLayout) rootView, tvTitle, etName, tvCancel, tvConfirm, input);
    }
    // Reached only after a break. The message ends in the package:id/name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
