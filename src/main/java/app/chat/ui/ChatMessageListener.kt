/*
 * Callbacks that a chat row reports to: taps on a message, avatar, status or media, and resends,
 * whose callback may be null.
 */
package app.chat.ui

import com.mileno.book.common.chat.im.bean.MessageBean
import activityresult.ActivityResultData

interface ChatMessageListener {
    fun onMessageClick(message: MessageBean)
    fun onMessageLongClick(message: MessageBean)
    fun onAvatarClick(message: MessageBean)
    fun onStatusClick(message: MessageBean)
    fun onMediaClick(data: ActivityResultData)
    fun resendMessage(message: MessageBean, callback: ((Any) -> Unit)?)
}
