/*
 * Builds the envelope dialog in its unopened state and drives the opening. The binder shows the
 * sender and the packet's message and gives the open icon a listener. That listener runs the
 * holder's receiveMidou in the holder's lifecycle scope. On success it rebinds the same dialog
 * views through EnvelopeOpenedBinder and refreshes the chat row; on failure it dismisses the
 * dialog.
 */
package app.message.holder

import android.view.View
import app.binding.EnvelopeBinding
import app.chat.content.ChatMidouContent
import app.dialog.ViewBindingDialogFragment
import app.ui.util.loadUrlWithOptions
import com.frame.reader.style.dialog.DismissClickListener
import com.mileno.book.common.chat.im.bean.MessageBean
import kotlinx.coroutines.launch

class EnvelopeUnopenedBinder(
    private val message: MessageBean,
    private val holder: MessageMidouViewHolder,
) : (EnvelopeBinding, ViewBindingDialogFragment<EnvelopeBinding>) -> Unit {

    override fun invoke(viewBinding: EnvelopeBinding, dialog: ViewBindingDialogFragment<EnvelopeBinding>) {
        // Throws if the message has no packet payload.
        val customContent = message.getCustomContent(ChatMidouContent::class.java)!!
        viewBinding.flUnOpen.visibility = View.VISIBLE
        viewBinding.flOpen.visibility = View.GONE
        viewBinding.ivAvatar.loadUrlWithOptions(message.fromAvatar)
        viewBinding.tvNickname.text = message.fromNickname + "发出的红包"
        viewBinding.tvMessage.text = customContent.message
        val ivOpen = viewBinding.ivOpen
        ivOpen.setOnClickListener(
            OpenEnvelopeClickListener(holder, message, dialog, viewBinding, customContent),
        )
        viewBinding.ivClose.setOnClickListener(DismissClickListener(dialog, 1))
    }

}

/**
 * Opens the envelope: claims the packet in the row's scope; once claimed the dialog shows it opened
 * and the row shows it received, and a failed claim closes the dialog.
 */
class OpenEnvelopeClickListener(
    private val holder: MessageMidouViewHolder,
    private val message: MessageBean,
    private val dialog: ViewBindingDialogFragment<EnvelopeBinding>,
    private val viewBinding: EnvelopeBinding,
    private val content: ChatMidouContent,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // When the holder found no component activity its scope is null, so the click does
        // nothing.
        holder.lifecycleScope?.launch {
            holder.receiveMidou(message, onSuccess = {
                EnvelopeOpenedBinder(message).invoke(viewBinding, dialog)
                holder.bindContent()
            }, onFailure = { dialog.dismiss() })
        }
    }
}
