package app.chat.viewholder

import com.mileno.book.common.chat.im.bean.MessageBean

/* The call forms that these chat rows use on a message: each is the message's own property. */
fun MessageBean.isFromMe(): Boolean = isFromMe
fun MessageBean.getChatType(): String = chatType
fun MessageBean.getFromNickname(): String = fromNickname
fun MessageBean.getFromUuid(): String = fromUuid
val MessageBean.content: String get() = getContent()
