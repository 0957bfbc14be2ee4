package app.userinfo

import android.view.Gravity
import android.widget.DatePicker
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.dialog.ViewBindingDialogFragment
import app.usercenter.UserCenter
import databinding.DatePickerBinding
import kotlinx.coroutines.launch

/**
 * Fills the birthday dialog (app.click2.DispatchingClickListener case 21): a date picker at the stored birthday
 * ("2001-3-5"; today when there is none) and a confirm that closes the dialog and saves the picked date.
 */
internal class DatePickerDialogInit(private val fragment: FragmentUserInfo) :
    (DatePickerBinding, ViewBindingDialogFragment<DatePickerBinding>) -> Unit {

    override fun invoke(binding: DatePickerBinding, dialog: ViewBindingDialogFragment<DatePickerBinding>) {
        val picker = DatePicker(binding.root.context)
        val birth = UserCenter.userInfoLiveData.value?.birth?.split("-")?.mapNotNull { it.toIntOrNull() }
        if (birth != null && birth.size == 3) {
            picker.updateDate(birth[0], birth[1] - 1, birth[2])
        }
        val confirm = TextView(binding.root.context)
        confirm.text = "确定"
        confirm.gravity = Gravity.CENTER
        confirm.setOnClickListener {
            dialog.dismiss()
            fragment.lifecycleScope.launch { fragment.setBirthDay(picker.year, picker.month + 1, picker.dayOfMonth) }
        }
        binding.root.addView(picker)
        binding.root.addView(confirm)
    }
}
