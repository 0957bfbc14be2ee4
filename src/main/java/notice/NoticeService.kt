package notice

import app.chat.content.ReceiveMessage

/** The service that the chat socket hands each received message to. */
interface NoticeService {
    fun onReceiveMessage(message: ReceiveMessage)
}
