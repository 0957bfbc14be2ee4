/*
 * Fills in the add-friend dialog once its view is created. It builds a prompt that names the user
 * and focuses the input with the keyboard shown. It also sets up two debounced click targets: the
 * title closes the dialog and the confirm button sends the request.
 */
package friend.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.util2.setDebouncedClickListener
import app.dialog.NiceDialogFragment
import app.spans.SpanItem
import app.spans.spanTexts
import app.ui.binding.CardEditBinding
import app.util2.focusAndShowKeyboard
import com.mileno.book.R

class ApplyFriendDialogBinder(
    private val nickname: String,
    private val activity: FragmentActivity,
    private val uuid: String?,
    private val onDone: (() -> Unit)?
) : (
    CardEditBinding,
    NiceDialogFragment<CardEditBinding>
) -> Unit {

    override fun invoke(viewBinding: CardEditBinding, dialog: NiceDialogFragment<CardEditBinding>) {
        val tvInfo = viewBinding.tvInfo
        // Three spans are joined into one text, and only the nickname span gets the primary color.
        tvInfo.spanTexts(
            SpanItem().apply { text = "确认添加 " },
            SpanItem().apply {
                text = nickname
                textColor = ContextCompat.getColor(tvInfo.context, R.color.color_primary)
            },
            SpanItem().apply { text = " 为好友？" },
        )

        viewBinding.etInput.isSelected=true
        viewBinding.etInput.focusAndShowKeyboard(300)
        viewBinding.tvTitle.setDebouncedClickListener(
            onClick = DismissDialogClickHandler(viewBinding, dialog)
        )

        // Debouncing keeps a quick double tap from sending two requests, and uuid and onDone are
        // passed through unchanged.
        viewBinding.tvConfirm.setDebouncedClickListener(
            onClick = ApplyFriendClickHandler(activity, viewBinding, uuid, dialog, onDone)
        )
    }
}
