/*
 * Takes a list of picked images and launches a separate coroutine in the chat activity's
 * lifecycleScope for each non-null item. Null items are skipped. A failed upload is reported to
 * RxHttpManager.onError and sends nothing.
 */
package app.chat.ui

import androidx.lifecycle.lifecycleScope
import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry.serviceMap
import app.http.cache.tryAwait
import com.mileno.book.common.chat.ActivityChat
import com.mileno.book.http.API
import kotlinx.coroutines.launch
import media.ImageItem
import rxhttp.cache.RxHttpManager
import java.io.File

class ImageItemsCallback(private val chat: ActivityChat): (List<ImageItem?>) -> Unit {
    override fun invoke(imageItems: List<ImageItem?>) {
        imageItems.forEach {
            if (it != null) {
                // each picture is uploaded, and its address goes to the chat as an image message (the chat service)
                chat.lifecycleScope.launch {
                    // A null fullUrl also ends the coroutine without sending; the sendMessage
                    // callback is empty, so its outcome is ignored.
                    val url = API.uploadFile(File(it.path), "chat").tryAwait { e -> RxHttpManager.onError?.invoke(e) }?.fullUrl
                        ?: return@launch
                    (serviceMap[ServiceMarker::class] as ChatService).sendMessage(chat.conversion.getChatId(), "2", url) {}
                }
            }
        }
    }
}
