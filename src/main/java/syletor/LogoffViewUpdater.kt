/*
 * Holds the mailMode flag the logoff listeners share and applies it to the binding: mail mode
 * shows llMail and vLogoff; otherwise tvLogoffConfirm and vNext are shown.
 */
package syletor

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.ui.binding.EditInfoBinding

@SuppressLint("SetTextI18n")
class LogoffViewUpdater(
    val activity: FragmentActivity
) {
    var mailMode = false

    /**
     * 同步页面各区域的展示状态和文案。
     */
    fun refreshViews(binding: EditInfoBinding) {
        binding.labelText.setText(if (mailMode) 2131755700 else 2131755698)
        binding.submitButton.isSelected = mailMode
        binding.tvLogoffConfirm.isVisible = !mailMode
        binding.llMail.isVisible = mailMode
        binding.vNext.isVisible = !mailMode
        binding.vLogoff.isVisible = mailMode
    }

}
