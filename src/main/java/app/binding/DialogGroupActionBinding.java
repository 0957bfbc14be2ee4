/*
 * Binds dialog_group_action, exposing two TextViews under a LinearLayout root. inflate hands the
 * inflated root to bind, which finds tv_clear_record and then tv_exit_group, and throws if either
 * is absent.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DialogGroupActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClearRecord;

  @NonNull
  public final TextView tvExitGroup;

  private DialogGroupActionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClearRecord, @NonNull TextView tvExitGroup) {
    this.rootView = rootView;
    this.tvClearRecord = tvClearRecord;
    this.tvExitGroup = tvExitGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return is the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.dialog_group_action, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupActionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id set to the absent view.
    missingId: {
      id = R.id.tv_clear_record;
      TextView tvClearRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvClearRecord == null) {
        break missingId;
      }

      id = R.id.tv_exit_group;
      TextView tvExitGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvExitGroup == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new DialogGroupActionBinding((LinearLayout) rootView, tvClearRecord, tvExitGroup);
    }
    // If tv_clear_record is absent, tv_exit_group is never searched and the message ends in
    // id/tv_clear_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
