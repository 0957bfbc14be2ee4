/*
 * Confirm-button handler: it dismisses the date dialog, then passes the picker's selected date as
 * a Long to onDateSelected, if one is set.
 */
package ui.datepicker

import android.view.View

internal class DateConfirmListener(val dialog: DatePickerDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        dialog.onDateSelected?.invoke(dialog.binding.datePicker.getSelectedDate())
    }
}
