/*
 * Renders a coin red-packet row whose background, icon and status text change once the packet has
 * a receive value. With no value, the status shows the amount with the 金币 suffix. With isReceive 1
 * it shows 已领取, and with any other value 已过期.
 */
package app.message.holder

import android.annotation.SuppressLint
import android.view.View
import app.binding.RedPacketBinding
import app.chat.content.ChatMidouContent
import app.listener2.DispatchClickListener2
import com.mileno.book.R

@SuppressLint("SetTextI18n")
class MessageMidouViewHolder(view: View) : MessageBaseViewHolder<RedPacketBinding>(view, RedPacketBinding::class) {

    init {
        viewBinding.clRoot.setOnClickListener(DispatchClickListener2(this, 13))
    }

    override fun bindContent() {
        viewBinding.clRoot.setSelected(!isFromOther())
        val content = msg.getCustomContent(ChatMidouContent::class.java) ?: return
        // Background and icon depend only on whether a receive value is present, not on whether it
        // equals 1.
        viewBinding.clRoot.setBackgroundResource(if (content.hasIsReceive()) R.drawable.btn_bg_21 else R.drawable.btn_bg_26)
        viewBinding.ivEnvelope.setImageResource(if (content.hasIsReceive()) R.drawable.ic_red_p_p else R.drawable.ic_hongbao)
        viewBinding.tvTitle.text = content.message
        viewBinding.tvStatus.text = if (content.hasIsReceive()) {
            // 已领取
            if (content.isReceive == 1) "已领取"
            // 已过期
            else "已过期"
        } else {
            content.midou.toString() + "金币"
        }
    }

    companion object {
        const val DEFAULT_FLAG5 = 0
    }
}
