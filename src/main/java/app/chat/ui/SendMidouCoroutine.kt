/*
 * Sends the amount typed into SendCoinRedPacketFragment as a chat message. sendMidou checks the
 * amount and serializes a ChatMidouContent with the blessing to JSON through GsonUtils. It posts
 * that JSON through ChatApi, and failures go to SendMidouErrorHandler. On success it hides
 * loading, passes the result to ChatService.onMidouSent and returns it to the calling activity
 * under "midou".
 */
package app.chat.ui

import app.chat.content.ChatMidouContent
import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry.serviceMap
import router.ActivityResultSender
import extensions.toIntOrDefault as parseIntOrDefault
import app.net.showToast
import app.http.cache.tryAwait
import com.mileno.book.common.chat.ChatApi
import rxhttp.cache.RxHttpManager
import com.blankj.utilcode.util.GsonUtils

class SendMidouCoroutine(private val fragment: SendCoinRedPacketFragment) {

    class SendMidouErrorHandler(private val fragment: SendCoinRedPacketFragment) : (Throwable) -> Unit {
        override operator fun invoke(e: Throwable) {
            fragment.hideLoading()
            RxHttpManager.onError?.invoke(e)
        }
    }

    suspend fun sendMidou() {
        // An amount of "12" gives 12; text that parseIntOrDefault cannot read gives its default,
        // and any result of 0 or less stops here with a toast, before loading starts.
        val midouCount = fragment.viewBinding.etAmount.text.toString().parseIntOrDefault()
        if (midouCount <= 0) {
            showToast("请输入正确的数量")
            return
        }
        // An empty message field falls back to the fixed blessing text.
        val blessing = fragment.viewBinding.etMessage.text.toString().ifEmpty { "拿走不谢" }
        fragment.setLoading(true)
        val midouContent = ChatMidouContent(midouCount, blessing)
        val content = GsonUtils.toJson(midouContent)
        // Type "3" is the code that ChatMessageAdapter maps to RedPacketViewHolder.
        val result = ChatApi.sendMessage(fragment.chatId, "3", content)
            .tryAwait(SendMidouErrorHandler(fragment))
        if (result != null) {
            fragment.hideLoading()
            // the chat service keeps the sent packet, and the page hands it back to the chat as "midou" and closes
            (serviceMap[ServiceMarker::class] as ChatService).onMidouSent(result)
            ActivityResultSender(fragment.activity).put("midou", result).setResult()
        }
    }
}
