/*
 * Binds dialog_book_name, giving typed access to its two EditTexts, a RoundButton and a TextView
 * under a LinearLayout root. Either inflate the layout or pass an existing root to bind; both run
 * the same lookups in the order et_book_name, author_input, btn_confirm, tv_cancel. The returned
 * object holds final references only and does no work beyond the lookup.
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

public final class DialogBookNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBookName;

  @NonNull
  public final EditText authorInput;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final TextView tvCancel;

  private DialogBookNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etBookName,
      @NonNull EditText authorInput, @NonNull RoundButton btnConfirm, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etBookName = etBookName;
    this.authorInput = authorInput;
    this.btnConfirm = btnConfirm;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of the parent, so bind below
    // searches the right view tree.
    View root = inflater.inflate(R.layout.dialog_book_name, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookNameBinding bind(@NonNull View rootView) {
    int id;
    // A break from here means a child is absent; id is left at that child's id for the message.
    missingId: {
      id = R.id.et_book_name;
      EditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.author_input;
      EditText authorInput = ViewBindings.findChildViewById(rootView, id);
      if (authorInput == null) {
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

      // Only reached once all four children are found; the cast needs a LinearLayout root.
      return new DialogBookNameBinding((LinearLayout) rootView, etBookName, authorInput, btnConfirm, tvCancel);
    }
    // If only tv_cancel is absent, the three earlier lookups succeed, id ends as R.id.tv_cancel,
    // and the exception names id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
