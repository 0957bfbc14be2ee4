/*
 * Claims a red packet from the server for a packet row. It shows the activity's loading indicator,
 * posts the message id to the IM base URL's v1/im/receive path and awaits the response. On success
 * it marks the packet received with status 1, stores the message through the chat service and
 * calls onSuccess. On error it hides loading, passes the error to the global handler and calls
 * onFailure.
 */
package app.message.holder

import app.http.cache.tryAwait
import app.base.BaseActivity
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.chat.content.ChatMidouContent
import rxhttp.cache.RxHttpManager
import app.request.AbstractRequest
import app.request.PostRequest
import app.common.marker.ServiceMarker as ChatService
import app.common.marker.ServiceRegistry as ServiceManager
import com.dorvilin.base.rxhttp.exception.RxHttpResponseException
import com.mileno.book.common.chat.im.bean.MessageBean
import com.mileno.book.http.parseEmpty

suspend fun MessageMidouViewHolder.receiveMidou(
    message: MessageBean,
    onSuccess: () -> Unit,
    onFailure: () -> Unit
) {
    (rootBinding.root.context as? BaseActivity)?.showLoading(true)
    val id = message.msgId.toString()
    // The IM base URL is read from storage only when it is empty; later calls reuse the stored
    // value.
    if (CacheUrl.imUrl.isEmpty()) {
        CacheUrl.imUrl = CacheStores.baseUrl.getString("KEY_CURRENT_IM_URL")
    }
    val request: AbstractRequest<PostRequest> = PostRequest("${CacheUrl.imUrl}v1/im/receive", 3)
    request.add("id", id, false)
    request.parseEmpty()
        .tryAwait(
            {
                (rootBinding.root.context as? BaseActivity)?.hideLoading()
                RxHttpManager.onError?.invoke(it)
                when(it) {
                    is RxHttpResponseException -> {
                        // Response code 411 sets the packet to status 2 and stores it; other
                        // errors leave the message unchanged.
                        if(it.code == "411") {
                            message.getCustomContent(ChatMidouContent::class.java)?.receiveStatus = 2
                            // 获取聊天服务: it keeps the packet's new state
                            (ServiceManager.serviceMap[ChatService::class] as app.chat.service.ChatService).updateMessage(message)
                        }
                    }
                }
                onFailure()
            }
        )?.let {
            (rootBinding.root.context as? BaseActivity)?.hideLoading()
            message.getCustomContent(ChatMidouContent::class.java)?.receiveStatus = 1
            // 获取聊天服务: it keeps the packet's new state
            (ServiceManager.serviceMap[ChatService::class] as app.chat.service.ChatService).updateMessage(message)
            onSuccess()
        }
}
