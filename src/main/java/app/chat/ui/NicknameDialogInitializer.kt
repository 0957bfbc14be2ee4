/*
 * Sets up the dialog for editing the user's nickname in a group, with the fragment's current
 * nickname as the input hint. The title text closes the dialog, and the subtitle text saves
 * through the fragment.
 */
package app.chat.ui

import app.dialog.NiceDialogFragment
import app.ui.binding.CardFormBinding
import app.util2.hideSoftInput
import app.util2.setDebouncedClickListener
import app.util2.showSoftInput

class NicknameDialogInitializer(private val fragment: GroupDetailFragment) : (CardFormBinding, NiceDialogFragment<CardFormBinding>) -> Unit{
    override fun invoke(viewBinding: CardFormBinding, dialog: NiceDialogFragment<CardFormBinding>) {
        viewBinding.valueText.text = "我在本群昵称"
        viewBinding.inputText.hint = fragment.groupDetail.nickname
        viewBinding.inputText.isSelected = true
        viewBinding.inputText.showSoftInput(300L)
        viewBinding.titleText.setDebouncedClickListener {
            viewBinding.inputText.hideSoftInput()
            dialog.dismiss()
        }
        viewBinding.subtitleText.setDebouncedClickListener {
            val content = viewBinding.inputText.text.toString()
            // Empty input does nothing and leaves the dialog open; otherwise the keyboard and
            // dialog close before saving.
            if (content.isNotEmpty()) {
                viewBinding.inputText.hideSoftInput()
                dialog.dismiss()
                fragment.saveNickname(content)
            }
        }
    }
}
