/*
 * Selection callback that sets the picker's month from the chosen text. It then refreshes the day
 * range for the current year and the new month.
 */
package ui.datepicker

import android.view.View
import me.wcy.datepicker.DatePickerView

class SecondValueSelectedAction(private val pickerView: DatePickerView) : (View, String) -> Unit {
    override fun invoke(v: View, newValue: String) {
        pickerView.month = newValue.toInt()
        pickerView.updateDayRange(pickerView.year, pickerView.month)
    }
}
