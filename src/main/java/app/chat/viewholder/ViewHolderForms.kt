package app.chat.viewholder

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.ImageItemBinding
import com.mileno.book.common.chat.im.bean.MessageBean

/* The call forms that these chat rows use on a message: each is the message's own property. */
fun MessageBean.isFromMe(): Boolean = isFromMe
fun MessageBean.getChatType(): String = chatType
fun MessageBean.getFromNickname(): String = fromNickname
fun MessageBean.getFromUuid(): String = fromUuid
val MessageBean.content: String get() = getContent()

/* The red-packet row's views under the names the row binds: its icon, the packet's title and its coins. */
val ImageItemBinding.icon: ImageView get() = imageItemImage
val ImageItemBinding.subtitleView: TextView get() = imageItemTitle
val ImageItemBinding.titleView: TextView get() = imageItemValue
