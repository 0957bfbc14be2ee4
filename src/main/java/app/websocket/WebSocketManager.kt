/*
 * Keeps one OkHttp web socket to the chat server open while the user is logged in, and turns its
 * text frames into events for the registered ServiceInterface. init must run first, since all work
 * is posted to its handler. An attempt sets CONNECTING, a "bind" frame sets CONNECTED, and any
 * failure or close sets DISCONNECT and schedules another attempt. connectionState both guards new
 * attempts and is exposed to observers.
 */
package app.websocket

import app.cache.ApiConfig
import android.annotation.SuppressLint
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache3.CacheStores
import app.chat.model.BindData
import app.chat.model.ChatMessage
import app.chat.model.GroupMessage
import app.chat.model.MessageExtension
import app.chat.model.MessageModel
import app.usercenter.UserCenter
import app.util5.SpUtils
import okhttp3.WebSocketListener
import kotlinx.coroutines.CoroutineScope
import event.MessageEvent
import com.blankj.utilcode.util.StringUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import app.cache3.AppScope
import service.ServiceInterface
import app.net.JsonUtils
import util.LoginChecker as NetworkUtils

@SuppressLint("StaticFieldLeak")
object WebSocketManager : CoroutineScope by AppScope.scope() {

    private lateinit var threadHandler: Handler

    /**
     * Services keyed by their class; only the ServiceInterface entry is read, and a missing or
     * mismatched entry makes chat events drop silently.
     */
    private lateinit var serviceMap: MutableMap<KClass<*>, Any>

    /** Sets the main-looper handler that runs the socket's work and the services that get the chat events. */
    fun init(handler: Handler, services: MutableMap<KClass<*>, Any>) {
        threadHandler = handler
        serviceMap = services
    }

    /**
     * Built on first use; the 40 second ping lets OkHttp detect a dead connection, which then
     * arrives as onFailure and leads to a reconnect.
     */
    private val httpClientLazy = lazy {
        OkHttpClient().newBuilder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            pingInterval(40, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
        }.build()
    }

    private var webSocket: WebSocket? = null
    private var lastActiveTime: Long = 0
    /**
     * Delay in milliseconds before the next connect attempt; a bind frame sets it back to 1000.
     */
    private var reconnectInterval: Long = 1000

    private var bindUserId: String? = null

    val connectionState = MutableLiveData(ConnectionState.DISCONNECT)
    val connectionStateLive: LiveData<ConnectionState> = connectionState

    /**
     * Runs on the handler and gives up quietly unless the user is logged in, the state is
     * DISCONNECT and the network is up, so a post during a pending attempt is ignored.
     */
    private val connectRunnable = Runnable {
        if (UserCenter.loggedInLiveData.value != true) {
            Log.w(TAG, "connect cancel cause user not login")
            return@Runnable
        }
        if (connectionStateLive.value != ConnectionState.DISCONNECT) {
            Log.w(TAG, "connect cancel cause state error")
            return@Runnable
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            Log.w(TAG, "connect cancel cause network disconnect")
            return@Runnable
        }

        // fallback socket url
        if (ApiConfig.socketUrl.isEmpty()) {
            // With no configured URL, the one stored under KEY_CURRENT_SOCKET_URL is used; if that
            // is empty too, the attempt ends below.
            ApiConfig.socketUrl = SpUtils.getString(
                CacheStores.baseUrl,
                "KEY_CURRENT_SOCKET_URL"
            )
        }

        if (ApiConfig.socketUrl.isEmpty()) {
            Log.w(TAG, "connect cancel cause socket url is empty")
            return@Runnable
        }

        // The state changes before the socket exists, so the guard above rejects other attempts
        // while this one is pending; the socket is built in a later handler turn.
        connectionState.value = ConnectionState.CONNECTING
        postToHandler {
            webSocket = httpClientLazy.value.newWebSocket(Request.Builder().url(ApiConfig.socketUrl).build(), socketListener)
        }
    }

    private val socketListener = SocketListener()

    /**
     * Shared end of failures and closes: drops the socket and returns to DISCONNECT so
     * connectRunnable's guard passes, then retries after reconnectInterval.
     */
    private val reconnectRunnable = Runnable {
        webSocket = null
        connectionState.value = ConnectionState.DISCONNECT
        postDelayed(connectRunnable, reconnectInterval)
    }

    /**
     * Cancelling the socket makes OkHttp report onFailure, which posts reconnectRunnable.
     */
    private val bindTimeoutRunnable = Runnable {
        Log.e(TAG, "waiting for bind user time out, close web socket and retry")
        webSocket?.cancel()
    }

    private class SocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.d(TAG, "onOpen: $response")
            // Callbacks arrive on OkHttp's threads, so the socket and all state changes are handed
            // to the handler thread.
            postToHandler { WebSocketManager.webSocket = webSocket }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.d(TAG, "onMessage: $text")
            postToHandler { dispatchMessage(text) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Log.d(TAG, "onClosing, code: $code reason: $reason")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.e(TAG, "onClosed, code: $code reason: $reason")

            // A close, even a clean one, is routed through onFailure so it also leads to a
            // reconnect.
            onFailure(
                webSocket, IllegalStateException("web socket closed unexpected"), null
            )
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.e(TAG, "onFailure, response: $response", t)

            postToHandler(reconnectRunnable)
        }
    }

    /**
     * Parses a frame as a MessageModel and acts on its type; a null parse result or an unknown
     * type is ignored. The state stays CONNECTING after onOpen until a "bind" frame arrives.
     */
    fun dispatchMessage(text: String?) {
        val messageModel = JsonUtils.fromJson(text, MessageModel::class.java)
            ?: return
        when (messageModel.type) {
            "bind" -> {
                val bindData = JsonUtils.gson.fromJson(messageModel.data, BindData::class.java)
                // the user is bound, the bind timeout is no longer needed
                threadHandler.removeCallbacks(bindTimeoutRunnable)

                bindUserId = bindData.uid

                // reset delay to 1 seconds
                reconnectInterval = 1000

                connectionState.value = ConnectionState.CONNECTED
            }

            "group_chat" -> {
                val groupMessage = JsonUtils.gson.fromJson(
                    messageModel.data, GroupMessage::class.java
                )
                val senderUuid = groupMessage.getGroup().from()
                val groupId = groupMessage.getGroup().groupId()
                // The bean is built for the group's receiverId, and the extension is parsed
                // separately from its messageExtend string.
                val messageBean = groupMessage.getMessage()
                    .toMessageBean(groupMessage.getGroup().receiverId())
                val messageExtension = JsonUtils.fromJson(
                    groupMessage.getMessage().messageExtend, MessageExtension::class.java
                )
                handleChatEvent(MessageEvent(messageBean, senderUuid, groupId, messageExtension))
            }

            "chat" -> {
                // 单聊消息
                val chatMessage = JsonUtils.gson.fromJson(messageModel.data, ChatMessage::class.java)
                val senderUuid = chatMessage.getRoute().from()
                val targetUuid = chatMessage.getRoute().target()
                // In both branches this is the other party's uuid: toUuid for messages sent by
                // self, fromUuid for received ones.
                val myUuid = if (chatMessage.isFromSelf) chatMessage.toUuid else chatMessage.fromUuid
                val messageBean = chatMessage.toMessageBean(myUuid)
                handleChatEvent(MessageEvent(messageBean, senderUuid, targetUuid))
            }
        }
    }

    private fun handleChatEvent(messageEvent: MessageEvent) {
        // Events with an empty bean are dropped before reaching the service.
        if (!StringUtils.isEmpty(messageEvent.bean)) {
            (serviceMap[ServiceInterface::class] as? ServiceInterface)?.onEventReceive(messageEvent)
        }
    }

    private fun postToHandler(runnable: Runnable) {
        postDelayed(runnable, 0)
    }

    private fun postDelayed(runnable: Runnable, delay: Long) {
        threadHandler.postDelayed(runnable, delay)
    }

    private const val TAG = "WebSocketManager"

    enum class ConnectionState {
        CONNECTING, CONNECTED, DISCONNECT
    }
}
