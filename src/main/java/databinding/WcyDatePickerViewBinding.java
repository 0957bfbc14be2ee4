/*
 * Binds five PickerView children, with the ids pv_year, pv_month, pv_day, pv_hour and pv_minute,
 * that the wcy_date_picker_view layout places directly into a caller's container. inflate always
 * attaches to the given parent and then binds the parent itself. The root is therefore that
 * container, typed only as View, and no cast is made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import me.wcy.datepicker.PickerView;

public final class WcyDatePickerViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind, rather than a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PickerView pvDay;

  @NonNull
  public final PickerView pvHour;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final PickerView pvMonth;

  @NonNull
  public final PickerView pvYear;

  private WcyDatePickerViewBinding(@NonNull View rootView, @NonNull PickerView pvDay,
      @NonNull PickerView pvHour, @NonNull PickerView pvMinute, @NonNull PickerView pvMonth,
      @NonNull PickerView pvYear) {
    this.rootView = rootView;
    this.pvDay = pvDay;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WcyDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are inflated straight into it; a null
    // parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The lookups below therefore
    // search the whole of the parent's subtree, including any other children it already holds.
    inflater.inflate(R.layout.wcy_date_picker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WcyDatePickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run day, hour, minute, month, year. The first view not found leaves its id in id and
    // jumps to the error below.
    missingId: {
      id = R.id.pv_day;
      PickerView pvDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDay == null) {
        break missingId;
      }

      id = R.id.pv_hour;
      PickerView pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pv_minute;
      PickerView pvMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvMinute == null) {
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

      return new WcyDatePickerViewBinding(rootView, pvDay, pvHour, pvMinute, pvMonth, pvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
