/*
 * Fills the envelope dialog in its opened state. It hides the unopened panel and shows the opened
 * one with the sender's avatar, the sender's name and the coin amount. The close icon is wired to
 * dismiss this same dialog.
 */
package app.message.holder

import android.view.View
import app.binding.EnvelopeBinding
import app.chat.content.ChatMidouContent
import app.dialog.ViewBindingDialogFragment
import app.ui.util.loadUrlWithOptions
import com.frame.reader.listen.dialog.NiceDialogDismissClickListener
import com.mileno.book.common.chat.im.bean.MessageBean
import search.TtsService

class EnvelopeOpenedBinder(
    private val message: MessageBean,
) : (EnvelopeBinding, ViewBindingDialogFragment<EnvelopeBinding>) -> Unit {

    override fun invoke(viewBinding: EnvelopeBinding, dialog: ViewBindingDialogFragment<EnvelopeBinding>) {
        // The !! throws if the message has no packet payload, so this binder must only be used for
        // packet messages.
        val customContent = message.getCustomContent(ChatMidouContent::class.java)!!
        viewBinding.flUnOpen.visibility = View.GONE
        viewBinding.flOpen.visibility = View.VISIBLE
        viewBinding.ivAvatar2.loadUrlWithOptions(message.fromAvatar)
        viewBinding.tvNickname2.text = message.fromNickname + "发出的红包"
        viewBinding.tvMidou.text = customContent.midou.toString()
        viewBinding.btnOpen.setOnClickListener(TtsService.clickListener)
        viewBinding.ivClose.setOnClickListener(NiceDialogDismissClickListener(dialog, 1))
    }

}
