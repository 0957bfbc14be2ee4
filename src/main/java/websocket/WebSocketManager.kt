package websocket

import android.annotation.SuppressLint
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.content.ReceiveMessage
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.header.HeaderInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import notice.NoticeService
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import app.info.PrefsHelper
import app.chat.model.BindData as BindMessage
import app.chat.model.ChatMessage
import app.chat.model.ChatUser
import app.chat.model.Group
import app.chat.model.GroupMessage
import app.group.data.MessageExtension
import app.chat.model.MessageModel as SocketMessage
import app.usercenter.UserCenter as UserManager
import app.net.JsonUtils
import com.blankj.utilcode.util.NetworkUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/**
 * Single process-wide connection. State changes and reconnects run on threadHandler, and OkHttp
 * callbacks only post work to it.
 */
@SuppressLint("StaticFieldLeak")
object WebSocketManager : CoroutineScope {

    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Starts at DISCONNECT so the first connectRunnable passes its state guard. LiveData setValue
     * is main-thread only, so threadHandler must run on the main looper.
     */
    private val connectionState = MutableLiveData(ConnectionState.DISCONNECT)

    private val connectionStateLive: LiveData<ConnectionState> = connectionState

    private var webSocket: WebSocket? = null

    private val httpClient: OkHttpClient by lazy {
        with(OkHttpClient().newBuilder()) {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            // 0x28 is 40 seconds. OkHttp pings at that interval and fails the socket when no pong
            // comes back in time.
            pingInterval(0x28, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            // the app's signed headers, with the logged-in user's token that the IM host binds the socket to
            addInterceptor(HeaderInterceptor)
            build()
        }
    }

    private val socketListener = SocketListener()

    /** The user the socket is bound to; the create-group click reads it as a static field. */
    @JvmField
    var bindUserId: String? = null

    private var retryStartTime = 0L
    /**
     * Delay in ms before a reconnect after a failure. onOpen resets it to 1000.
     */
    private var retryDelay = 1000L

    private lateinit var threadHandler: Handler

    private lateinit var serviceMap: Map<KClass<*>, Any>

    /** Sets the main-looper handler that runs the socket's work and the services that get what it receives. */
    fun init(handler: Handler, services: Map<KClass<*>, Any>) {
        threadHandler = handler
        serviceMap = services
    }

    /** Opens the socket when the user is logged in and none is open. */
    fun connect() = postRunnable(connectRunnable)

    /**
     * Closes the socket (its user logged out), so that the next login opens one of its own; the reconnect that the
     * close brings stops at the login check.
     */
    fun disconnect() = postRunnable(Runnable {
        webSocket?.cancel()
        connectionState.value = ConnectionState.DISCONNECT
    })

    /**
     * Forwards to NoticeService only when the message is not empty and that service is
     * present in serviceMap; otherwise the message is dropped.
     */
    private fun notifyMessage(e: ReceiveMessage) {
        if (!e.message.isNullOrEmpty()) {
            (serviceMap[NoticeService::class] as? NoticeService)?.onReceiveMessage(e)
        }
    }

    private fun dispatchMessage(text: String) {
        // Text that fails to parse, or has an unknown type, matches no branch and is ignored.
        val socketMessage = JsonUtils.fromJson(text, SocketMessage::class.java)
        when (socketMessage?.type) {
            // 单聊消息
            "chat" -> {
                val chatMessage = JsonUtils.gson.fromJson(
                    socketMessage.data,
                    ChatMessage::class.java
                )
                val fromUserName = chatMessage.user.getUserName()
                val toUserName = chatMessage.user.getUserId()
                // The session id is sendId for messages this user sent, and receiveId otherwise.
                val message = chatMessage.getMessage(
                    if (chatMessage.isSend) {
                        chatMessage.sendId
                    } else {
                        chatMessage.receiveId
                    }
                )
                notifyMessage(ReceiveMessage(message, fromUserName, toUserName))
            }

            // 群消息
            "group_chat" -> {
                val groupMessage = JsonUtils.gson.fromJson(
                    socketMessage.data,
                    GroupMessage::class.java
                )
                val fromUserName = groupMessage.group.getGroupName()
                val toUserName = groupMessage.group.getGroupId()
                val message = groupMessage.message.getMessage(groupMessage.group.getSessionId())
                // The extension is parsed on its own and may be null.
                val extraData = JsonUtils.fromJson(
                    groupMessage.message.getExtension(),
                    MessageExtension::class.java
                )
                notifyMessage(ReceiveMessage(message, fromUserName, toUserName, extraData))
            }

            // 绑定用户
            "bind" -> {
                val bindMessage = JsonUtils.gson.fromJson(
                    socketMessage.data,
                    BindMessage::class.java
                )
                // 收到绑定结果, 取消绑定超时任务
                threadHandler.removeCallbacks(bindTimeoutRunnable)
                bindUserId = bindMessage.clientId
            }
        }
    }

    /**
     * Even with zero delay the runnable queues behind work already posted, which keeps the
     * callbacks in arrival order.
     */
    private fun postRunnable(runnable: Runnable) {
        postDelayed(runnable, 0)
    }

    private fun postDelayed(runnable: Runnable, delay: Long) {
        threadHandler.postDelayed(runnable, delay)
    }

    /**
     * cancel() makes OkHttp report onFailure, and that path schedules the reconnect.
     */
    private val bindTimeoutRunnable = Runnable {
        Log.e("WebSocketManager", "waiting for bind user time out, close web socket and retry")
        // bind 失败, 关闭 web socket 重新连接
        webSocket?.cancel()
    }

    /**
     * Runs on OkHttp threads. Each callback only logs and posts to threadHandler.
     */
    class SocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.d("WebSocketManager", "onOpen: $response")
            postRunnable(Runnable {
                // 重置重连时间
                retryDelay = 1000L
                WebSocketManager.webSocket = webSocket
                connectionState.value = ConnectionState.CONNECTED
            })
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.d("WebSocketManager", "onMessage: $text")
            postRunnable(Runnable {
                dispatchMessage(text)
            })
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.e("WebSocketManager", "onFailure, response: $response", t)
            postRunnable(Runnable {
                // Reset to DISCONNECT first, or guard 2 in connectRunnable would reject the retry.
                connectionState.value = ConnectionState.DISCONNECT
                postDelayed(connectRunnable, retryDelay)
            })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Log.d("WebSocketManager", "onClosing, code: $code reason: $reason")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.e("WebSocketManager", "onClosed, code: $code reason: $reason")

            // Every close, even a clean one, goes through onFailure so that a reconnect is always
            // scheduled.
            onFailure(webSocket, IllegalStateException("web socket closed unexpected"), null)
        }
    }

    enum class ConnectionState {
        CONNECTING,
        CONNECTED,
        DISCONNECT,
    }

    /**
     * Checks run in order. Any failing check returns without scheduling another attempt.
     */
    private val connectRunnable = Runnable {
        val tag = "WebSocketManager"
        // 1 用户未登录状态时禁止连接
        if (UserManager.loggedInLiveData.value != true) {
            Log.w(tag, "connect cancel cause user not login")
            return@Runnable
        }
        // 2 禁止重复连接
        if (connectionStateLive.value != ConnectionState.DISCONNECT) {
            Log.w(tag, "connect cancel cause state error")
            return@Runnable
        }
        // 3 网络不可用时取消连接
        if (!NetworkUtils.isConnected()) {
            Log.w(tag, "connect cancel cause network disconnect")
            return@Runnable
        }
        // 4 url 为空时取消连接
        if (CacheUrl.socketUrl.isEmpty()) {
            // Fall back to the last persisted socket URL, and keep it in CacheUrl for later
            // attempts.
            CacheUrl.socketUrl = CacheStores.chatConfig.getString("KEY_CURRENT_SOCKET_URL")
        }
        if (CacheUrl.socketUrl.isEmpty()) {
            Log.w(tag, "connect cancel cause socket url is empty")
            return@Runnable
        }
        // 成功准备连接
        connectionState.value = ConnectionState.CONNECTING
        threadHandler.post(Runnable {
            webSocket = httpClient.newWebSocket(
                Request.Builder().url(CacheUrl.socketUrl).build(),
                socketListener
            )
        })
    }
}

/*
 * The call forms that the socket's dispatch reads on the messages it parses: each is the model's
 * own field or method under the name that the dispatch uses. A chat message's session is the other
 * side: the receiver of a message this user sent, else its sender. The dispatch hands the sender's or
 * group's name and then its avatar on as the conversation's (ReceiveMessage's conversionName, conversionAvatar).
 */
val ChatMessage.user: ChatUser get() = from
val ChatMessage.isSend: Boolean get() = isFromSelf()
val ChatMessage.sendId: String get() = to_uuid
val ChatMessage.receiveId: String get() = from_uuid
fun ChatMessage.getMessage(chatId: String) = toMessageBean(chatId)
fun ChatMessage.getExtension() = message_extend
fun ChatUser.getUserName() = nickname
fun ChatUser.getUserId() = avatar
fun Group.getGroupName() = group_name
fun Group.getGroupId() = group_avatar
fun Group.getSessionId() = id
val ReceiveMessage.message: String get() = msg.getContent()
