/*
 * Holds typed references to the dialog_timer layout's two round buttons and its one text field,
 * created by inflating that layout or by binding a view tree that already contains them. bind
 * checks the three children in order, positive button first, and throws naming the first ID it
 * cannot find; otherwise it wraps them with the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton positiveButton;

  @NonNull
  public final RoundButton negativeButton;

  @NonNull
  public final EditText editText;

  private DialogTimerBinding(@NonNull LinearLayout rootView, @NonNull RoundButton positiveButton, @NonNull RoundButton negativeButton, @NonNull EditText editText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from its XML attributes; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is positive_button, negative_button, edit_text; if both buttons are missing,
    // only positive_button is reported because the block exits at the first null.
    missingId: {
      id = R.id.positive_button;
      RoundButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negative_button;
      RoundButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // The generic lookup returns whatever view carries edit_text; if that view is not an
      // EditText, the assignment throws ClassCastException rather than the missing-view exception.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new DialogTimerBinding((LinearLayout) rootView, positiveButton, negativeButton, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
