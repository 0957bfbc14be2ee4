package app.chat

import android.widget.TextView
import app.BackendSession
import app.BackendSession.waitFor
import app.cache3.CacheUrl
import app.chat.service.ChatService
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry
import app.message.holder.MessageBaseViewHolder
import app.usercenter.UserCenter
import app.valneren.ShadowNativeEngine
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.mileno.book.common.chat.ActivityChat
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import websocket.WebSocketManager
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The chat jobs from their screens, against the backend replacement: the chat service opens the chat, the chat
 * socket (the config's socket host) brings what the other side sends, and what is sent in the chat goes through the
 * IM host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class ChatJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val chatService get() = ServiceRegistry.serviceMap[ServiceMarker::class] as ChatService

    @Before
    fun logIn() {
        CacheUrl.imUrl = ""
        CacheUrl.socketUrl = ""
        WebSocketManager.bindUserId = null
        runBlocking { CacheUrl.checkConfig() }
        BackendSession.logIn("chat${System.nanoTime()}@bookapp.local")
        waitFor { WebSocketManager.bindUserId != null }
    }

    @After
    fun logOut() {
        BackendSession.logOut()
        CacheUrl.socketUrl = ""
    }

    /** Another user, registered on the server but not on this device: their token and uuid. */
    private fun otherUser(): Pair<String, String> {
        val token = runBlocking { UserApiService.service().register("chatother${System.nanoTime()}@bookapp.local", "secret1").requireData() }
        return token.getAuthorization() to call(token.getAuthorization(), "v1/my/info").asJsonObject["uuid"].asString
    }

    /** A request of that other user (form parameters), giving its answer's data. */
    private fun call(token: String, path: String, vararg params: Pair<String, String>): JsonElement {
        val conn = URL(CacheUrl.baseUrl + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Authorization", token)
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        conn.outputStream.use { out -> out.write(params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray()) }
        return JsonParser.parseString(conn.inputStream.reader().readText()).asJsonObject["data"]
    }

    private fun openChat(chatId: String, chatType: String): ActivityChat {
        chatService.startChat(app, chatId, chatType, "书友", "")
        return Robolectric.buildActivity(ActivityChat::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** The texts of the messages the chat shows, as its adapter binds them. */
    private fun ActivityChat.shown(): List<String> {
        val adapter = viewBinding.rvMessages.adapter!!
        return (0 until adapter.itemCount).map {
            val holder = adapter.createViewHolder(viewBinding.rvMessages, adapter.getItemViewType(it))
            adapter.bindViewHolder(holder, it)
            (holder as MessageBaseViewHolder<*>).msg.getContent()
        }
    }

    private fun ActivityChat.send(text: String) {
        viewBinding.etInput.setText(text)
        viewBinding.btnSend.performClick()
    }

    @Test
    fun aTextSentInTheChatReachesTheOtherSideAndTheirAnswerShows() {
        val (token, other) = otherUser()
        val chat = openChat(other, "1")
        chat.send("你好")
        waitFor { chat.shown().isNotEmpty() }
        assertEquals("", chat.viewBinding.etInput.text.toString())
        call(token, "v1/im/send", "chat_id" to UserCenter.getUserName(""), "type" to "1", "content" to "在的")
        waitFor { chat.shown().size == 2 }
        assertEquals(listOf("你好", "在的"), chat.shown())
    }

    @Test
    fun inAGroupChatTheMembersMessagesShow() {
        val (token, other) = otherUser()
        val me = UserCenter.getTokenString()
        call(token, "v1/friend/apply_add_friend", "to_uuid" to UserCenter.getUserName(""))
        call(me, "v1/friend/handle_apply", "uuid" to other, "type" to "1")
        val group = call(me, "v1/im/chat_group/create", "group_name" to "读书会", "is_join_audit" to "0").asJsonObject["group_id"].asString
        call(me, "v1/im/chat_group/add_user", "group_id" to group, "uuids" to other)
        val chat = openChat(group, "2")
        chat.send("大家好")
        waitFor { "大家好" in chat.shown() }
        call(token, "v1/im/send", "chat_id" to group, "type" to "1", "content" to "欢迎")
        waitFor { "欢迎" in chat.shown() }
        // after the group's tips (created, joined), which came over the socket before
        assertEquals(listOf("大家好", "欢迎"), chat.shown().takeLast(2))
    }

    @Test
    fun anEmptyTextIsNotSent() {
        val chat = openChat(otherUser().second, "1")
        chat.send("")
        waitFor(500) { false }
        assertEquals("说点什么吧", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        assertEquals(emptyList<String>(), chat.shown())
    }
}
