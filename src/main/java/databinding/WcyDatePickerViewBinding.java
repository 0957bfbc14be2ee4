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

public final class WcyDatePickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pvMonth;

  @NonNull
  public final TextView pvHour;

  @NonNull
  public final TextView pvMinute;

  @NonNull
  public final TextView pvYear;

  @NonNull
  public final TextView pvDay;

  private WcyDatePickerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView pvMonth, @NonNull TextView pvHour, @NonNull TextView pvMinute, @NonNull TextView pvYear, @NonNull TextView pvDay) {
    this.rootView = rootView;
    this.pvMonth = pvMonth;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.pvYear = pvYear;
    this.pvDay = pvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WcyDatePickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WcyDatePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wcy_date_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WcyDatePickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_month;
      TextView pvMonth = ViewBindings.findChildViewById(rootView, id);
      if (pvMonth == null) {
        break missingId;
      }

      id = R.id.pv_hour;
      TextView pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pv_minute;
      TextView pvMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvMinute == null) {
        break missingId;
      }

      id = R.id.pv_year;
      TextView pvYear = ViewBindings.findChildViewById(rootView, id);
      if (pvYear == null) {
        break missingId;
      }

      id = R.id.pv_day;
      TextView pvDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDay == null) {
        break missingId;
      }

      return new WcyDatePickerViewBinding((LinearLayout) rootView, pvMonth, pvHour, pvMinute, pvYear, pvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
