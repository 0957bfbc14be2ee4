/*
 * Sets up the birthday dialog's year, month and day wheels and its confirm button. The chosen
 * values live in three Ref holders shared by the wheel listeners, the fillDays lambda and
 * DateConfirmClickListener, so confirm reads the wheels' latest choice.
 */
package app.userinfo

import app.dialog.ViewBindingDialogFragment
import app.usercenter.UserCenter
import databinding.DatePickerBinding
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Fills the birthday dialog (app.click2.DispatchingClickListener case 21): year, month and day wheels at the
 * stored birthday ("2001-3-5"; today when there is none), the day wheel holding the chosen month's days, and the
 * confirm (DateConfirmClickListener) that closes the dialog and saves the date the wheels show.
 */
internal class DatePickerDialogInit(private val fragment: FragmentUserInfo) :
    (DatePickerBinding, ViewBindingDialogFragment<DatePickerBinding>) -> Unit {

    override fun invoke(binding: DatePickerBinding, dialog: ViewBindingDialogFragment<DatePickerBinding>) {
        val today = Calendar.getInstance()
        // Parts that are not integers are dropped, and only exactly three numbers are used. For
        // example, "2001-3-5" gives 2001, 3 and 5, while "2001-3" or a null birth falls back to
        // today.
        val birth = UserCenter.userInfoLiveData.value?.birth?.split("-")?.mapNotNull { it.toIntOrNull() }
        val shown = if (birth?.size == 3) birth else
            listOf(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        val year = Ref.ObjectRef<String>().apply { element = shown[0].toString() }
        val month = Ref.ObjectRef<String>().apply { element = shown[1].toString() }
        val day = Ref.ObjectRef<String>().apply { element = shown[2].toString() }

        // Calendar months are 0-based, hence month - 1. The day is clamped to the month's length,
        // so day 31 followed by choosing month 2 of 2001 gives 28 days and day 28.
        val fillDays = {
            val calendar = Calendar.getInstance()
            calendar.set(year.element.toInt(), month.element.toInt() - 1, 1)
            val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            day.element = minOf(day.element.toInt(), days).toString()
            binding.pvDay.setData((1..days).map { it.toString() })
            binding.pvDay.setSelectedItem(day.element)
        }
        binding.pvYear.setData((1900..today.get(Calendar.YEAR)).map { it.toString() })
        binding.pvYear.setSelectedItem(year.element)
        binding.pvMonth.setData((1..12).map { it.toString() })
        binding.pvMonth.setSelectedItem(month.element)
        // This runs once before the listeners exist, so the day wheel starts with the shown
        // month's days.
        fillDays()
        binding.pvYear.onSelectListener = { _, value -> year.element = value; fillDays() }
        binding.pvMonth.onSelectListener = { _, value -> month.element = value; fillDays() }
        binding.pvDay.onSelectListener = { _, value -> day.element = value }
        binding.tvConfirm.setOnClickListener(DateConfirmClickListener(dialog, year, month, day, fragment))
    }
}
