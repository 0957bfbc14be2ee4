/*
 * Builds and shows a dialog for the screen-off timeout that sits at the bottom and does not dim
 * the screen behind it. When the views are bound, it marks the option that matches
 * ReaderSettings.screenOffTime and attaches a listener to each of the three options. On dismissal,
 * an ActivityBaseReader host is asked to update its status bar. Every call to show() creates a new
 * dialog.
 */
package ui.click

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import app.binding.TimeoutBinding
import app.reader.ReaderSettings
import app.click.DialogFactory
import com.frame.reader.ui.ActivityBaseReader

/**
 * 屏幕常亮时间设置对话框
 * 负责显示和管理屏幕常亮时间的设置选项
 */
class ScreenTimeoutDialog(
    val activity: FragmentActivity
) {

    @SuppressLint("SetTextI18n")
    fun show() {
        val dialog = DialogFactory.createDialog(TimeoutBinding::class.java).apply {
            configure {
                it.setBottomAligned(true)
                // A dim amount of 0 leaves the content behind the dialog at full brightness.
                it.dimAmount = 0f
            }

            // Because of the safe cast, a host that is not an ActivityBaseReader gets no status
            // bar update.
            setOnDismissAction {
                // 更新 Activity 状态栏
                (activity as? ActivityBaseReader)?.updateStatusBar()
            }

            // screenOffTime must already hold a value when the views are bound, or the !! throws.
            onViewBound = { binding, dialog ->
                val screenOffTime = ReaderSettings.screenOffTime.value!!.toLong()

                binding.apply {
                    // 0 marks the reset option and -1 marks the clear option. Any other value
                    // counts as milliseconds and is shown in whole minutes, so 300000 shows 5.
                    when (screenOffTime) {
                        0L -> {
                            resetTime.isSelected = true
                        }
                        -1L -> {
                            clearTime.isSelected = true
                        }
                        else -> {
                            // Integer division drops the remainder, so 90000 ms shows 1 minute and
                            // anything under 60000 shows 0.
                            val minutes = screenOffTime / 60000L
                            customTime.text = "自定义息屏时间：${minutes}分钟"
                            customTime.isSelected = true
                        }
                    }


                    // Both time listeners get the value read when the views were bound, not a
                    // fresh read.
                    resetTime.setOnClickListener(ResetTimeClickListener(screenOffTime, dialog))

                    clearTime.setOnClickListener(ClearTimeClickListener(screenOffTime, dialog))


                    // The custom option's listener gets this ScreenTimeoutDialog, the dialog and
                    // the constant 2.
                    customTime.setOnClickListener(ActionClickListener4(this@ScreenTimeoutDialog, dialog, 2))
                }
            }
        }

        dialog.showInActivity(activity)
    }
}
