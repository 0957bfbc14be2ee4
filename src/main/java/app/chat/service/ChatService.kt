package app.chat.service

import android.app.Activity
import android.content.Context
import app.router3.RouteResult
import kotlinx.coroutines.launch
import app.cache3.AppScope
import app.chat.content.ReceiveMessage
import app.common.marker.ServiceMarker
import app.http.cache.tryAwait
import app.net.JsonUtils
import com.mileno.book.common.chat.ChatApi
import com.mileno.book.common.chat.im.bean.ConversionBean
import com.mileno.book.common.chat.im.bean.MessageBean
import message.CustomContent
import notice.NoticeService
import org.litepal.LitePal
import router.RouteBuilder
import rxhttp.cache.RxHttpManager

/**
 * The chat service, which the chat pages look up in ServiceRegistry.serviceMap under ServiceMarker (BookApplication
 * registers it at start): the conversations and their messages kept on the device, the messages sent through the IM
 * host, and those that the chat socket (websocket.WebSocketManager, as its NoticeService) receives. A chat is a user's
 * uuid (chat type "1") or a group's id ("2"); each message is kept once, and the open chat hears of it.
 */
class ChatService : ServiceMarker, NoticeService {
    private val receiveListeners = mutableListOf<(List<MessageBean>) -> Unit>()
    private val updateListeners = mutableListOf<(MessageBean) -> Unit>()

    fun addListeners(onReceive: (List<MessageBean>) -> Unit, onUpdate: (MessageBean) -> Unit) {
        receiveListeners += onReceive
        updateListeners += onUpdate
    }

    fun removeListeners(onReceive: (List<MessageBean>) -> Unit, onUpdate: (MessageBean) -> Unit) {
        receiveListeners -= onReceive
        updateListeners -= onUpdate
    }

    fun getConversion(chatId: String): ConversionBean? =
        LitePal.where("chat_id = ?", chatId).findFirst(ConversionBean::class.java)

    /** The kept chats, the latest first. */
    fun getConversions(): List<ConversionBean> = LitePal.order("update_time desc").find(ConversionBean::class.java)

    /** Keeps the chat as a conversation under its name and avatar, and opens it (for a result, given onResult). */
    @JvmOverloads
    fun startChat(context: Context, chatId: String, chatType: String, name: String, avatar: String, onResult: ((RouteResult) -> Unit)? = null) {
        (getConversion(chatId) ?: ConversionBean(chatId, chatType, update_time = System.currentTimeMillis())).apply {
            setName(name)
            setAvatar(avatar)
        }.save()
        RouteBuilder.build("/app/chat").withString("chatId", chatId).apply {
            if (onResult == null) navigate(context) else navigateForResult(context as? Activity, onResult)
        }
    }

    /** The chat's kept messages, oldest first. */
    fun getMessages(chatId: String): List<MessageBean> =
        LitePal.where("chat_id = ?", chatId).order("time, id").find(MessageBean::class.java)

    /**
     * Sends a message of msgType ("1" text, "2" image, "4" book, "5" book list) to the chat; onSent gets it as kept, or
     * null when it failed (the error is shown).
     */
    fun sendMessage(chatId: String, msgType: String, content: String, onSent: (MessageBean?) -> Unit) {
        AppScope.launch {
            onSent(ChatApi.sendMessage(chatId, msgType, content).tryAwait { RxHttpManager.onError?.invoke(it) }
                ?.also { saveMessage(it) })
        }
    }

    /** Keeps a red packet that its page sent; the page hands it to the chat. */
    fun onMidouSent(msg: MessageBean) {
        saveMessage(msg, notify = false)
    }

    /** Withdraws the user's message; the tip that takes its place is kept in its row, and onDone runs after. */
    fun rollbackMessage(msg: MessageBean, onDone: () -> Unit) {
        AppScope.launch {
            ChatApi.rollbackMessage(msg.msgId).tryAwait { RxHttpManager.onError?.invoke(it) }?.let { saveMessage(it) }
            onDone()
        }
    }

    /**
     * Keeps a message that is new to its chat, brings its conversation up to it and (with notify) tells the open chat.
     * A message kept before in another form (withdrawn) takes its row again, and the open chat shows the new form.
     */
    fun saveMessage(msg: MessageBean, name: String? = null, avatar: String? = null, notify: Boolean = true) {
        val kept = LitePal.where("msg_id = ? and chat_id = ?", msg.msgId.toString(), msg.chatId).findFirst(MessageBean::class.java)
        if (kept != null) {
            if (kept.msgType != msg.msgType || kept.getContent() != msg.getContent()) {
                msg.update(kept.baseObjId)
                LitePal.where("id = ?", kept.baseObjId.toString()).findFirst(MessageBean::class.java)?.let { row -> updateListeners.toList().forEach { it(row) } }
            }
            return
        }
        msg.save()
        (getConversion(msg.chatId) ?: ConversionBean(msg.chatId, msg.chatType, name, avatar)).apply {
            setLastMessage(msg.getSummary())
            setTime(msg.getTime())
        }.save()
        if (notify) receiveListeners.toList().forEach { it(listOf(msg)) }
    }

    override fun onReceiveMessage(message: ReceiveMessage) {
        saveMessage(message.msg, message.conversionName, message.conversionAvatar)
    }

    /** Keeps a changed message (a red packet claimed) with its content, and tells the open chat. */
    fun updateMessage(msg: MessageBean) {
        msg.getCustomContent(CustomContent::class.java)?.let { msg.setContent(JsonUtils.toJson(it)) }
        msg.save()
        updateListeners.toList().forEach { it(msg) }
    }

    fun deleteMessage(msg: MessageBean) {
        msg.delete()
    }

    fun updateGroupName(groupId: String, name: String) {
        getConversion(groupId)?.apply { setName(name) }?.save()
    }

    /** Forgets a chat that ended (a group quit or dismissed) with its messages. */
    fun deleteConversion(chatId: String) {
        LitePal.deleteAll(ConversionBean::class.java, "chat_id = ?", chatId)
        LitePal.deleteAll(MessageBean::class.java, "chat_id = ?", chatId)
    }
}
