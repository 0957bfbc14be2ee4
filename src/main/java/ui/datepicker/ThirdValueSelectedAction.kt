/*
 * Selection callback that sets the picker's day from the chosen text; non-numeric text throws
 * NumberFormatException.
 */
package ui.datepicker

import android.view.View
import me.wcy.datepicker.DatePickerView

class ThirdValueSelectedAction(val pickerView: DatePickerView) : ((View, String) -> Unit) {
    override fun invoke(v: View, newValue: String) {
        pickerView.day = newValue.toInt()
    }
}
