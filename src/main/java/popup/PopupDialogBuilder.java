/*
 * For type 1, a date dialog opens, and picking a date opens a time dialog. The two picks together
 * become one epoch-millis moment, which goes to listener; any other type shows nothing. Callers
 * set the public fields before show, and the time dialog's callback reads listener and cancelable
 * again later.
 */
package popup;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pick popup that the publish-time click builds. Type 1 (items null) picks a date, then a time,
 * and hands the picked moment (epoch millis) to listener.
 */
public final class PopupDialogBuilder {
    private final Context context;
    public int type;
    public List<String> items;
    public CharSequence title;
    public Integer titleColor;
    public Boolean cancelable;
    public Function1<? super Long, Unit> listener;

    /**
     * options is not kept; the dialog is set up only through the public fields.
     */
    public PopupDialogBuilder(Context context, Object options) {
        this.context = context;
    }

    public void show() {
        if (type != 1) {
            return;
        }
        // One Calendar, starting at now, gives both dialogs their default values and then takes
        // the picked fields.
        Calendar picked = Calendar.getInstance();
        DatePickerDialog dateDialog = new DatePickerDialog(context, (datePicker, year, month, day) -> {
            TimePickerDialog timeDialog = new TimePickerDialog(context, (timePicker, hour, minute) -> {
                // The month stays 0-based as the DatePicker gives it, which is the form
                // Calendar.set expects.
                picked.set(year, month, day, hour, minute, 0);
                if (listener != null) {
                    listener.invoke(picked.getTimeInMillis());
                }
            }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true);
            // A null cancelable counts as true.
            timeDialog.setCancelable(cancelable == null || cancelable);
            timeDialog.show();
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        if (title != null) {
            SpannableString text = new SpannableString(title);
            if (titleColor != null) {
                text.setSpan(new ForegroundColorSpan(titleColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dateDialog.setTitle(text);
        }
        dateDialog.setCancelable(cancelable == null || cancelable);
        dateDialog.show();
    }
}
