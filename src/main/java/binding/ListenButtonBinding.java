/*
 * Binds R.layout.listen_button, a LinearLayout root holding two RoundButtons with ids
 * cancel_button and confirm_button. inflate creates the tree and hands it to bind. bind requires
 * both buttons and throws NullPointerException naming the first one it cannot find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ListenButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton cancelButton;

  @NonNull
  public final RoundButton confirmButton;

  private ListenButtonBinding(@NonNull LinearLayout rootView, @NonNull RoundButton cancelButton, @NonNull RoundButton confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView below does it on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.listen_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenButtonBinding bind(@NonNull View rootView) {
    int id;
    // cancel_button is checked first, so a tree missing both buttons reports cancel_button, and
    // one missing only confirm_button reports confirm_button.
    missingId: {
      id = R.id.cancel_button;
      RoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      RoundButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both buttons were
      // found.
      return new ListenButtonBinding((LinearLayout) rootView, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
