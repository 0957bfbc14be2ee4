/*
 * Binds the wcy_dialog_date_picker layout: a LinearLayout root holding a DatePickerView and three
 * TextViews for title, cancel and confirm. Either inflate overload builds the tree and calls bind,
 * which finds every child by id and fails at the first absent one, so code using the binding can
 * rely on all four fields. The DatePickerView field is a plain reference, and no views inside it
 * are bound here.
 */
package databinding;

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
import me.wcy.datepicker.DatePickerView;

public final class WcyDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  private WcyDialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePickerView datePicker, @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WcyDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WcyDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. Adding the root to parent happens
    // separately below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.wcy_dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WcyDialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // date_picker is searched first, then cancel, confirm and title. If, say, tv_dialog_confirm is
    // absent, id holds its value at the break and the exception names it, while tv_dialog_title is
    // never looked up.
    missingId: {
      id = R.id.date_picker;
      DatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // four children were found.
      return new WcyDialogDatePickerBinding((LinearLayout) rootView, datePicker, tvDialogCancel, tvDialogConfirm, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
