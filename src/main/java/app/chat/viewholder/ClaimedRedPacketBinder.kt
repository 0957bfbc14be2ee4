/*
 * Fills the dialog binding for a red packet that has already been received. It shows the left
 * container with the sender's avatar, the sender label and the coin amount. The name text opens
 * the coin fragment, and the left icon dismisses the dialog.
 */
package app.chat.viewholder

import app.dialog.NiceDialogFragment
import app.imageext.loadUrlDefault
import app.ui.binding.ProfileHeaderBinding2
import app.util2.hideView
import app.util2.setDebouncedClickListener
import app.util2.showView
import com.mileno.book.common.chat.im.bean.MessageBean
import message.MidouMessage

class ClaimedRedPacketBinder(
    private val message: MessageBean,
) : (ProfileHeaderBinding2, NiceDialogFragment<ProfileHeaderBinding2>) -> Unit {
    override fun invoke(
        binding: ProfileHeaderBinding2,
        dialog: NiceDialogFragment<ProfileHeaderBinding2>
    ) {
        // Throws if the message carries no MidouMessage payload, so this binder fits only coin
        // messages.
        val midouMessage = message.getCustomContent(MidouMessage::class.java)!!
        binding.rightContainer.hideView()
        binding.leftContainer.showView()
        binding.avatarTwo.loadUrlDefault(message.fromAvatar)
        binding.priceText.text =
            "${message.fromNickname}发出的红包"
        binding.titleText.text =
            midouMessage.coins.toString()
        binding.nameText.setDebouncedClickListener(block = OpenMidouFragmentAction)

        binding.leftIcon.setDebouncedClickListener {
            dialog.dismiss()
        }
    }

}
