package app.message.holder

import app.chat.content.ChatBookContent
import app.chat.content.ChatBookListContent
import app.chat.content.ChatMidouContent
import com.mileno.book.common.chat.im.bean.MessageBean

/*
 * The call forms that the chat rows use on a message and its contents: each is the built getter
 * under the name that those rows read.
 */
val MessageBean.content: String get() = getContent()
val MessageBean.time: Long get() = getTime()
val MessageBean.isShowTime: Boolean get() = isShowTime()
val ChatBookContent.bookName: String get() = book_name
val ChatBookContent.bookCover: String get() = book_cover
val ChatBookListContent.bookList: List<ChatBookContent> get() = book_list
val ChatMidouContent.isReceive: Int get() = getIsReceive()
val MessageBean.status: String get() = getStatus()
var ChatMidouContent.receiveStatus: Int
    get() = getReceiveStatus()
    set(value) = setReceiveStatus(value)
