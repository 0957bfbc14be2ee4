/*
 * Cancel-button handler that closes the date dialog without reporting a date.
 */
package ui.datepicker

import android.view.View

internal class DialogDismissListener(val dialog: DatePickerDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
