package app.chat.ui

import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry.serviceMap
import com.mileno.book.common.chat.ActivityChat

class InitMsgListCoroutine(private val chat: ActivityChat) {

    /**
     * This is suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun initMsgList() {
        // the chat's kept messages, oldest first, from the chat service
        (serviceMap[ServiceMarker::class] as ChatService).getMessages(chat.conversion.getChatId()).forEach { chat.addMessage(it) }
    }
}
