/*
 * Binds the date_picker layout: three PickerView wheels for day, month and year plus a confirm
 * TextView, all reached as final fields of one binding. Inflating funnels into bind, which
 * resolves the four views in turn. It either builds the binding or throws a NullPointerException
 * naming the first view it could not find.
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
import me.wcy.datepicker.PickerView;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView pvDay;

  @NonNull
  public final PickerView pvMonth;

  @NonNull
  public final PickerView pvYear;

  @NonNull
  public final TextView tvConfirm;

  private DatePickerBinding(@NonNull LinearLayout rootView, @NonNull PickerView pvDay, @NonNull PickerView pvMonth, @NonNull PickerView pvYear, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.pvDay = pvDay;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step. That step calls
    // addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run day, month, year, confirm. For example, if pv_day and pv_month are found but
    // pv_year is not, id still holds R.id.pv_year at the break. The exception then names pv_year,
    // and tv_confirm is never searched.
    missingId: {
      id = R.id.pv_day;
      PickerView pvDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDay == null) {
        break missingId;
      }

      id = R.id.pv_month;
      PickerView pvMonth = ViewBindings.findChildViewById(rootView, id);
      if (pvMonth == null) {
        break missingId;
      }

      id = R.id.pv_year;
      PickerView pvYear = ViewBindings.findChildViewById(rootView, id);
      if (pvYear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is
      // another type.
      return new DatePickerBinding((LinearLayout) rootView, pvDay, pvMonth, pvYear, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
