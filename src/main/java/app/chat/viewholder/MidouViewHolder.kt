/*
 * Binds a chat row for a coin red-packet message. The background, icon and title all switch on the
 * payload's isOpened flag, and an opened packet's title also depends on status. A tap on the row
 * goes to MessageActionClickListener with this holder and VIEW_TYPE.
 */
package app.chat.viewholder

import com.mileno.book.R
import android.annotation.SuppressLint
import android.view.View
import app.ui.binding.ImageItemBinding
import message.MidouMessage

@SuppressLint("SetTextI18n")
class MidouViewHolder(view: View) : MessageBaseViewHolder<ImageItemBinding>(view, ImageItemBinding::class) {

    init {
        contentBinding.root.setOnClickListener(MessageActionClickListener(this,
            VIEW_TYPE
        ))
    }

    override fun bindContent() {
        // isSelected is true for the user's own messages and false for messages from others.
        contentBinding.root.isSelected = isFromOther().not()
        val midouMessage = this.message.getCustomContent(MidouMessage::class.java)
        // A row with no MidouMessage payload keeps only the selection state set above.
        midouMessage ?: return
        contentBinding.root.setBackgroundResource(when(midouMessage.isOpened) {
            true -> R.drawable.shape_radius_8
            false -> R.drawable.shape_radius_8_right
        })
        contentBinding.icon.setImageResource(when(midouMessage.isOpened) {
            true -> R.drawable.ic_red_paper_opened
            false -> R.drawable.ic_red_paper_receive
        })
        contentBinding.subtitleView.text = midouMessage.title
        contentBinding.titleView.text = when(midouMessage.isOpened) {
            // Status 1 shows the claimed label; any other value, such as the 2 set after a 411
            // response, shows the expired label.
            true -> when (midouMessage.status) {
                1 -> {
                    "已领取"
                }

                else -> {
                    "已过期"
                }
            }
            // An unopened packet shows its coin count followed by the coin label, so coins 50
            // gives "50金币".
            false -> {
                "${midouMessage.coins}金币"
            }


        }

    }

    companion object {

        const val VIEW_TYPE = 0

    }

}
