/*
 * Connects a RewardDialog to its binding when the dialog is built. It stores the binding on the
 * owner and hooks up the confirm and mode buttons. It then inflates one view per item into
 * tagContainer in item order, and calls switchMode(true) to fill in the texts for the default
 * mode.
 */
package app.bookfind.dialogs

import android.view.LayoutInflater
import app.dialog.NiceDialogFragment
import app.ui.ToastUtils2
import app.ui.binding.EditTextBinding
import app.ui.binding.FlexTagsBinding
import app.ui.binding.TextItemBinding
import app.util2.setDebouncedClickListener
import util.DensityUtils as DensityUtil
import app.viewer.KeyboardUtils as KeyboardUtil
import util.ScreenUtils

internal class RewardDialogInit(
    private val owner: RewardDialog
) : Function2<FlexTagsBinding, NiceDialogFragment<FlexTagsBinding>, Unit> {

    override fun invoke(binding: FlexTagsBinding, dialog: NiceDialogFragment<FlexTagsBinding>) {
        owner.apply {
            this.viewBinding = binding
            viewBinding.subtitleText.setDebouncedClickListener {
                val item = items.find { item -> item.select }
                // Confirmation is blocked when nothing is selected, or when the selected input
                // entry has no positive amount. Otherwise the selected item is passed to onConfirm
                // and the dialog closes.
                if (item == null || (item.input && item.amount <= 0)) {
                    ToastUtils2.show("请选择或输入悬赏")
                } else {
                    onConfirm(item)
                    owner.dialog.dismiss()
                }
            }
            viewBinding.titleText.setDebouncedClickListener {
                switchMode(true)
            }
            viewBinding.valueText.setDebouncedClickListener {
                switchMode(false)
            }

            // The width fits five tags per row: the screen width, less 15dp on each side and four
            // 8dp gaps, is split five ways and one pixel is taken off.
            val tagWidth = (ScreenUtils.screenWidth() - DensityUtil.dpToPx(15f) * 2 - DensityUtil.dpToPx(8f) * 4) / 5 - 1
            // The input box spans two tag slots plus the gap between them. For example, 170px tags
            // and a 16px gap give 356px.
            val editWidth = DensityUtil.dpToPx(8f) + tagWidth * 2
            // Clearing first keeps child indexes equal to item indexes if this runs again.
            viewBinding.tagContainer.removeAllViews()
            items.forEachIndexed { index, item ->
                if (items[index].input) {
                    val editViewBinding = EditTextBinding.inflate(
                        LayoutInflater.from(viewBinding.root.context),
                        viewBinding.tagContainer,
                        true
                    )
                    editViewBinding.root.layoutParams.width = editWidth
                    editViewBinding.root.setOnTouchListener(SelectionTouchListener(owner, editViewBinding, index))
                    editViewBinding.root.addTextChangedListener(ItemTextWatcher(owner, index))
                    // Tag clicks later hide the keyboard through this view. The input entry is
                    // last in the list, so this is assigned by the time the loop ends.
                    editText = editViewBinding.root
                } else {
                    val tagViewBinding = TextItemBinding.inflate(
                        LayoutInflater.from(viewBinding.root.context),
                        viewBinding.tagContainer,
                        true
                    )
                    tagViewBinding.root.layoutParams.width = tagWidth
                    val clickIndex = index
                    tagViewBinding.root.setDebouncedClickListener {
                        // Selects only the tapped preset and clears every other item, including
                        // the input entry.
                        items.forEachIndexed { index, _ ->
                            items[index].select = index == clickIndex
                        }
                        updateViews()
                        KeyboardUtil.hideKeyboard(editText)
                    }
                }
            }
            switchMode(true)
        }
    }
}
