/*
 * Opens a bottom-aligned input dialog for replying to one comment. Once the binding is ready, it
 * shows the soft keyboard and wires cancel, a text watcher and a send button. The send button
 * passes the book id, the comment id and the typed text to the provider, then dismisses the
 * dialog. Empty text is refused with a toast from both the button and the keyboard action. The
 * dialog is shown in the provider's comment source.
 */
package usercenter.actions

import app.binding.DialogInputBinding2
import com.frame.reader.listen.dialog.DialogCancelClickListener
import com.mileno.book.common.usercenter.provider.UserCommentProvider
import app.dialog.ViewBindingDialogFragment
import app.social.model.UserCommentDataWrapper
import app.net.showToast
import app.ui.showSoftInput

class ShowCommentDialog(
    private val provider: UserCommentProvider,
    private val commentData: UserCommentDataWrapper.UserCommentData
) : () -> Unit {
    override fun invoke() {
        val postItem = commentData.says_info
        // bookId is null when says_info is missing, and it is passed on unchanged.
        val bookId = postItem?.saysId
        val replyId = commentData.id
        val dialog = ViewBindingDialogFragment<DialogInputBinding2>()
        dialog.setBindingClass(DialogInputBinding2::class.java)
        dialog.configure {
            it.setBottomAligned(true)
        }
        dialog.onViewBound = { dialogBinding, dialog ->
            val etInput = dialogBinding.etInput
            etInput.showSoftInput(1, 300L)
            dialogBinding.btnCancel.setOnClickListener(DialogCancelClickListener(dialog, 2))
            etInput.addTextChangedListener(InputTextWatcher(dialogBinding))
            dialogBinding.btnSend.setOnClickListener {
                val content = etInput.text.toString()
                // The send button passes the text as typed once it is not empty.
                if (content.isEmpty()) {
                    showToast("不能发送空白字符")
                    return@setOnClickListener
                }
                provider.sendHuiFu(bookId, replyId, content)
                dialog.dismiss()
            }
            etInput.setOnEditorActionListener { v, actionId, event ->
                if (etInput.text.isNullOrEmpty()) {
                    showToast("不能发送空白字符")
                    return@setOnEditorActionListener true
                }
                // Non-empty text returns false, leaving the editor action to its default handling;
                // nothing is sent from here.
                false
            }
        }
        dialog.showInFragment(provider.commentSource)

    }

}
