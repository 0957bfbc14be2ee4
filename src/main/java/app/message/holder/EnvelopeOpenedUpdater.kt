/*
 * Switches an already-built envelope view to its opened state, showing the sender's avatar, name
 * and coin amount. The payload is passed in rather than read from the message.
 */
package app.message.holder

import android.view.View
import app.binding.EnvelopeBinding
import app.chat.content.ChatMidouContent
import app.listener2.MenuClickListener
import app.ui.util.loadUrl
import com.mileno.book.common.chat.im.bean.MessageBean

class EnvelopeOpenedUpdater(
    private val viewBinding: EnvelopeBinding,
    private val message: MessageBean,
    private val customContent: ChatMidouContent,
) : () -> Unit {

    override fun invoke() {
        viewBinding.flUnOpen.visibility = View.GONE
        viewBinding.flOpen.visibility = View.VISIBLE
        viewBinding.ivAvatar2.loadUrl(message.fromAvatar)
        viewBinding.tvNickname2.text = message.fromNickname + "发出的红包"
        viewBinding.tvMidou.text = customContent.midou.toString()
        // The open button gets a shared listener constant rather than one built for this dialog.
        viewBinding.btnOpen.setOnClickListener(MenuClickListener.OPEN_MIDOU)
    }

}
