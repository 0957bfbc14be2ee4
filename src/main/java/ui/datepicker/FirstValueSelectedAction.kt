/*
 * Selection callback that sets the picker's year from the chosen text. It then refreshes the day
 * range for the new year and the current month.
 */
package ui.datepicker

import android.view.View
import me.wcy.datepicker.DatePickerView

class FirstValueSelectedAction(private val pickerView: DatePickerView) : (View, String) -> Unit {
    override fun invoke(v: View, newValue: String) {
        pickerView.year = newValue.toInt()
        pickerView.updateDayRange(pickerView.year, pickerView.month)
    }
}
