/*
 * Bottom-anchored, full-width dialog that wraps a date picker. onCreate reads the public config
 * fields once to set the picker mode, year range, title, text color and outside-touch cancelling.
 * Callers must therefore set those fields before the dialog is first shown, because later changes
 * are not applied. Cancel and confirm clicks go to DialogDismissListener and DateConfirmListener,
 * which read back the binding and onDateSelected.
 */
package ui.datepicker

import com.mileno.book.R
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.WcyDialogDatePickerBinding

class DatePickerDialog(context: Context) : Dialog(context, R.style.date_picker_dialog) {

    internal val binding = WcyDialogDatePickerBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    /**
     * Index into PickerField.values(); a value outside that range throws when onCreate runs.
     */
    var selectedIndex: Int = 0
    var selectedPair: Pair<Int, Int>? = null
    var title: String? = null
    var color: Int? = null
    var cancelOnTouchOutside: Boolean? = null
    var onDateSelected: ((Long) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window attributes are read, edited and then reassigned so the new gravity and width
        // take effect.
        window!!.apply {
            val lp = attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = lp
        }

        with (binding) {
            datePicker.setMode(PickerField.values()[selectedIndex])
            datePicker.setYearRange(selectedPair)
            tvDialogTitle.text = title ?: "选择日期"
            // A null color means black, used for both the picker text and the confirm label.
            val colorToUse = color ?: Color.BLACK
            datePicker.setTextColor(colorToUse)
            tvDialogConfirm.setTextColor(colorToUse)
            setCanceledOnTouchOutside(cancelOnTouchOutside ?: true)
            tvDialogCancel.setOnClickListener(DialogDismissListener(this@DatePickerDialog))
            tvDialogConfirm.setOnClickListener(DateConfirmListener(this@DatePickerDialog))
        }
    }
}
