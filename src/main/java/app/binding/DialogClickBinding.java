/*
 * Binds dialog_click: two RoundButtons and a TextView are looked up under the LinearLayout root
 * and stored as final fields. Callers get an instance from inflate, which inflates and then calls
 * bind, or from bind on an existing root. bind checks btn_dialog_action, tv_label and btn_action
 * in that order and throws at the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnDialogAction;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final RoundButton btnAction;

  private DialogClickBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnDialogAction, @NonNull TextView tvLabel, @NonNull RoundButton btnAction) {
    this.rootView = rootView;
    this.btnDialogAction = btnDialogAction;
    this.tvLabel = tvLabel;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; adding the root happens below so bind sees the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_click, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickBinding bind(@NonNull View rootView) {
    int id;
    // Breaks land after this block with id still holding the id that failed.
    missingId: {
      id = R.id.btn_dialog_action;
      RoundButton btnDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAction == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.btn_action;
      RoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogClickBinding((LinearLayout) rootView, btnDialogAction, tvLabel, btnAction);
    }
    // Example: if only btn_action is absent, the two earlier lookups succeed and the message ends
    // in id/btn_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
