/*
 * Selection callback that sets the picker's hour from the chosen text; non-numeric text throws
 * NumberFormatException.
 */
package ui.datepicker

import android.view.View
import me.wcy.datepicker.DatePickerView

class FourthValueSelectedAction(private val pickerView: DatePickerView) : (View, String) -> Unit {
    override fun invoke(v: View, newValue: String) {
        pickerView.hour = newValue.toInt()
    }
}
