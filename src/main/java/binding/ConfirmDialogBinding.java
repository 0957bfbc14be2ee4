/*
 * Binds the confirm_dialog_2 layout, whose one required child is the input_view EditText. inflate
 * creates the tree from that layout, and bind checks that this child exists. If it does not, bind
 * throws a NullPointerException carrying the child's resource name; otherwise it returns a binding
 * around the LinearLayout root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputView;

  private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText inputView) {
    this.rootView = rootView;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here. Attaching happens in the next step when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_view;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // Wrapping requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ConfirmDialogBinding((LinearLayout) rootView, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
