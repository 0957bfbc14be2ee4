/*
 * Binds a fixed list of MessageBean to RecyclerView rows that all inflate item_message. Each row's
 * view type is its msgType parsed as an Int, and onCreateViewHolder maps that type to a holder
 * class. onBindViewHolder sets the parts every row shares (alignment, avatar, nickname, time,
 * status icon) around the holder's own bindContent. Every holder gets the same ChatMessageListener
 * as its resendListener.
 */
package app.chat.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions.toIntOrDefault as parseIntOrDefault
import app.message.holder.BlankViewHolder
import app.message.holder.BookCardViewHolder
import app.message.holder.BookShareViewHolder
import app.message.holder.ContentViewHolder
import app.message.holder.ImageMessageViewHolder
import app.message.holder.MessageBaseViewHolder
import app.message.holder.MessageMidouViewHolder as RedPacketViewHolder
import app.message.holder.TextMessageViewHolder
import app.message.holder.status
import app.message.holder.time
import app.usercenter.UserCenter
import app.ui.util.loadUrl
import app.util2.formatRelative
import com.mileno.book.R
import com.mileno.book.common.chat.im.bean.MessageBean
import de.hdodenhof.circleimageview.CircleImageView

class ChatMessageAdapter(
    private val messages: List<MessageBean>, private val listener: ChatMessageListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // For example, msgType "4" gives view type 4, which onCreateViewHolder matches with
        // "4".toInt(); any number not listed there gets BlankViewHolder.
        return messages[position].msgType.parseIntOrDefault()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any other holder type; message is assigned first
        // because the steps below read holder.message.
        holder as MessageBaseViewHolder<*>
        holder.message = messages[position]

        val isContentType = holder is ContentViewHolder

        // 布局对齐
        holder.rootBinding.llContainer.apply {
            // Content rows (view types 6 and 8) are centred; other rows go left when the message
            // is from the other side and right otherwise.
            gravity = when {
                isContentType -> Gravity.CENTER_HORIZONTAL
                holder.isFromOther() -> Gravity.LEFT
                else -> Gravity.RIGHT
            }
        }

        // 初始状态两侧头像均隐藏
        holder.rootBinding.ivPortraitRight.visibility = View.GONE
        // Both avatars are hidden first because rows are recycled, and an earlier binding may have
        // shown either one.
        holder.rootBinding.ivPortraitLeft.visibility = View.GONE
        var targetAvatar: CircleImageView? = null

        // Content rows keep both avatars hidden, which leaves targetAvatar null so no image is
        // loaded below.
        if (holder.isFromOther() && !isContentType) {
            // 对方消息 - 显示左侧头像
            holder.rootBinding.ivPortraitLeft.visibility = View.VISIBLE
            targetAvatar = holder.rootBinding.ivPortraitLeft
        } else if (!holder.isFromOther() && !isContentType) {
            // 自己的消息 - 显示右侧头像
            holder.rootBinding.ivPortraitRight.visibility = View.VISIBLE
            targetAvatar = holder.rootBinding.ivPortraitRight
        }

        // 加载头像
        targetAvatar?.loadUrl(
            when {
                // The user's own avatar comes from the current user info; if that LiveData has no
                // value yet, loadUrl gets null.
                holder.isFromOther() -> holder.message.fromAvatar
                else -> UserCenter.userInfoLiveData.value?.avatar
            }
        )


        holder.bindContent()

        // 群聊显示用户昵称
        // 只有对方消息才显示用户名，自己的消息不显示
        holder.rootBinding.tvNickname.text = when {
            isContentType -> null  // ContentViewHolder 类型不显示用户名
            // fromNickname shows only when chatType is "2" and the message is from the other side;
            // assigning null in every other case clears text left over from a recycled row.
            holder.message.chatType == "2" && holder.isFromOther() -> holder.message.fromNickname
            else -> null
        }

        // 显示消息时间
        holder.rootBinding.tvTime.apply {
            visibility = if (holder.shouldShowTime()) View.VISIBLE else View.GONE
            text = holder.message.time.formatRelative()
        }

        // 消息状态图标
        holder.rootBinding.ivMessageStatus.visibility = when {
            // The status icon shows only for the user's own messages whose status is "2".
            holder.message.isFromMe && holder.message.status == "2" -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_message, parent, false)
        // Codes are compared as Ints, so "1".toInt() equals the 1 that getItemViewType produces
        // for msgType "1".
        return when (viewType) {
            "1".toInt() -> {
                TextMessageViewHolder(itemView)
            }

            "2".toInt() -> {
                ImageMessageViewHolder(itemView)
            }

            "4".toInt() -> {
                BookCardViewHolder(itemView)
            }

            "5".toInt() -> {
                BookShareViewHolder(itemView)
            }

            "3".toInt() -> {
                RedPacketViewHolder(itemView)
            }

            "6".toInt(), "8".toInt() -> {
                ContentViewHolder(itemView)
            }

            else -> {
                BlankViewHolder(itemView)
            }
        }.apply {
            resendListener = listener
        }
    }

    override fun getItemCount(): Int = messages.size
}
