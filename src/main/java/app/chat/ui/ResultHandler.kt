package app.chat.ui

import com.mileno.book.common.chat.im.bean.MessageBean
import router.ActivityResultHelper

/**
 * What a chat row hands its message actions to (the chat screen): resending a failed message, the
 * long-press menu's forward, delete, quote and rollback, and the result of a page the row opened.
 */
interface ResultHandler {
    fun resend(message: MessageBean, callback: ((Any?) -> Unit)?)
    fun onForward(message: MessageBean)
    fun onDelete(message: MessageBean)
    fun onQuote(message: MessageBean)
    fun onRollback(message: MessageBean)
    fun handle(result: ActivityResultHelper)
}
