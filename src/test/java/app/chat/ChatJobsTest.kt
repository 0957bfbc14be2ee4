/*
 * Drives the chat, friend, group and red-packet screens under Robolectric against a live server,
 * with the native engine shadowed. Each test logs in a fresh user, and often registers a second
 * user whose requests go straight over HTTP through call and answer. The test then taps views and
 * waits on the server or on the screen. Screens come from BackendSession routes or from taps read
 * back with ScreenSteps. Results between activities are passed by hand with returnResult or
 * receiveResult. Setup rereads the config and waits for the socket to bind, and teardown logs out
 * and forgets the socket host.
 */
package app.chat

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.cache3.CacheStores
import app.chat.content.ChatBookContent
import app.chat.content.ChatBookListContent
import app.chat.content.ChatMidouContent
import com.mileno.book.common.chat.ActivityChatSearchBook
import app.message.holder.MessageMidouViewHolder
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.BackendSession
import app.cache3.CacheUrl
import app.chat.service.ChatService
import app.dialog.LoadingDialog
import app.common.marker.ServiceMarker
import app.common.marker.ServiceRegistry
import app.message.holder.MessageBaseViewHolder
import app.usercenter.UserCenter
import app.valneren.ShadowNativeEngine
import app.ScreenSteps
import app.ScreenSteps.opened
import app.ScreenSteps.page
import app.ScreenSteps.shown
import app.book.model.TokenData
import app.money.FragmentCoinRecharge
import app.ScreenSteps.tap
import app.ScreenSteps.returnResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.dialog.NiceDialogFragment
import app.dialog.ViewBindingDialogFragment
import app.binding.ViewBinding2
import com.mileno.book.common.friend.ActivityFriendSearch
import com.google.gson.JsonParser
import com.mileno.book.common.chat.ActivityChat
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import websocket.WebSocketManager
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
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
    /**
     * The Robolectric application is the context for startChat and the shadow from which started
     * activities and popups are read.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The service is looked up on each use from the registry's map by the ServiceMarker class key;
     * the cast fails if that entry is not a ChatService.
     */
    private val chatService get() = ServiceRegistry.serviceMap[ServiceMarker::class] as ChatService

    /** Waits for the app's work (the machine may be slow: up to half a minute). */
    private fun waitFor(ms: Long = 30_000, done: () -> Boolean) = BackendSession.waitFor(ms, done)

    /**
     * Runs before every test; an address made unique with System.nanoTime keeps tests from sharing
     * a user.
     */
    @Before
    fun logIn() {
        // The hosts are blanked so that checkConfig below fills them again.
        CacheUrl.imUrl = ""
        CacheUrl.socketUrl = ""
        // Clearing the bound id lets the wait below see this login's socket bind rather than a
        // previous test's.
        WebSocketManager.bindUserId = null
        // checkConfig runs to completion inside runBlocking, so the socket host is set before the
        // login.
        runBlocking { CacheUrl.checkConfig() }
        BackendSession.logIn("chat${System.nanoTime()}@bookapp.local")
        // Setup waits, up to the default half minute, until the socket has bound a user id.
        waitFor { WebSocketManager.bindUserId != null }
    }

    @After
    fun logOut() {
        BackendSession.closeScreensAndLogOut()
        // the stores outlive a test: a later test's login opens no chat socket
        CacheUrl.socketUrl = ""
        // The stored socket host is removed as well as the in-memory one.
        CacheStores.chatConfig.remove("KEY_CURRENT_SOCKET_URL")
    }

    /** Another user, registered on the server but not on this device: their token and uuid. */
    private fun otherAccount(): Pair<TokenData, String> {
        // register gives a token for a new address; the uuid is then read from v1/my/info through
        // the same form-request helper.
        val token = BackendSession.register("chatother${System.nanoTime()}@bookapp.local")
        return token to call(token.getAuthorization(), "v1/my/info").asJsonObject["uuid"].asString
    }

    /**
     * Same account as otherAccount, but the token is already turned into the Authorization value
     * that call and answer take.
     */
    private fun otherUser(): Pair<String, String> = otherAccount().let { (token, uuid) -> token.getAuthorization() to uuid }

    /** This device logs in as that other user ([token], [uuid]) instead, as in a later run of theirs: their chat socket opens. */
    private fun logInAs(token: TokenData, uuid: String) {
        // Logging out first and then clearing the bound id makes the wait below depend on the
        // socket opened for the new login.
        BackendSession.logOut()
        WebSocketManager.bindUserId = null
        UserCenter.saveUserToken(token) {}
        // Both conditions are needed: the name must be the other uuid, and a socket must be bound
        // again after the clearing above.
        waitFor { UserCenter.getUserName("") == uuid && WebSocketManager.bindUserId != null }
    }

    /** The friend list (a route: no view opens it), once its first row shows. */
    private fun friendList(): Pair<FragmentContainerBizActivity, View> {
        // openPage starts the friend route's page, and the list is its recycler view.
        val page = BackendSession.openPage("/app/fragment_friend")
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount > 1 } // the friend's row, then the load-more footer
        // The first child is usually the friend's row; when only an application is pending, it is
        // the applications row, as the agree test relies on.
        return page to list.getChildAt(0)
    }

    /** The chat with the one friend, opened from their row on the friend list. */
    private fun chatFromFriendList(): ActivityChat {
        // Taps the row and takes the activity the tap started; the cast fails if the row opened
        // something else.
        tap(friendList().second)
        return opened() as ActivityChat
    }

    /** A request of that other user (form parameters), giving its answer's data. */
    private fun call(token: String, path: String, vararg params: Pair<String, String>): JsonElement = answer(token, path, *params)["data"]

    /** The same request's whole answer (its code and message with its data). */
    private fun answer(token: String, path: String, vararg params: Pair<String, String>): JsonObject {
        // Each request is built on the current base URL and sent as a POST with the token as its
        // Authorization header, even when it has no parameters.
        val conn = URL(CacheUrl.baseUrl + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Authorization", token)
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Each value is URL-encoded as UTF-8 and keys are sent as they stand; with no parameters,
        // the body is empty.
        conn.outputStream.use { out -> out.write(params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray()) }
        // The body is decoded as UTF-8 and parsed as one JSON object; an HTTP error status makes
        // inputStream throw and fails the test.
        return JsonParser.parseString(conn.inputStream.reader().readText()).asJsonObject
    }

    private fun openChat(chatId: String, chatType: String): ActivityChat {
        // startChat only starts an intent, so the activity is built from the next started intent
        // and run through setup, which creates its views.
        chatService.startChat(app, chatId, chatType, "书友", "")
        return Robolectric.buildActivity(ActivityChat::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** The rows of the messages the chat shows, as its adapter binds them. */
    private fun ActivityChat.holders(): List<MessageBaseViewHolder<*>> {
        // A holder is made and bound for every adapter position, so the list covers every message
        // whether or not it is laid out on screen.
        val adapter = viewBinding.rvMessages.adapter!!
        return (0 until adapter.itemCount).map {
            // getItemViewType picks each holder's class; the cast fails if any row is not a
            // MessageBaseViewHolder.
            adapter.createViewHolder(viewBinding.rvMessages, adapter.getItemViewType(it)).also { h -> adapter.bindViewHolder(h, it) }
                as MessageBaseViewHolder<*>
        }
    }

    /**
     * Gives each message's content in order; card messages are read with getCustomContent instead.
     */
    private fun ActivityChat.shown() = holders().map { it.msg.getContent() }

    /**
     * Reads the message view of the latest toast, and fails if no toast has been shown.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()

    private fun ActivityChat.send(text: String) {
        // The text is typed and send is clicked; the send finishes later, so callers wait on
        // shown().
        viewBinding.etInput.setText(text)
        viewBinding.btnSend.performClick()
    }

    @Test
    fun aTextSentInTheChatReachesTheOtherSideAndTheirAnswerShows() {
        // The uuid is used as the chat id of the one-to-one chat.
        val (token, other) = otherUser()
        val chat = openChat(other, "1")
        chat.send("你好")
        // The wait needs both the shown message and the cleared input, so the assertion below does
        // not race the input's clearing.
        waitFor { chat.shown().isNotEmpty() && chat.viewBinding.etInput.text.isEmpty() }
        assertEquals("", chat.viewBinding.etInput.text.toString())
        // The other user answers over HTTP with this user's uuid as the chat id, so the answer can
        // reach the open chat only through the socket.
        call(token, "v1/im/send", "chat_id" to UserCenter.getUserName(""), "type" to "1", "content" to "在的")
        waitFor { chat.shown().size == 2 }
        // Exactly the sent text and then the answer, in that order.
        assertEquals(listOf("你好", "在的"), chat.shown())
    }

    /** The other user (their token and uuid) asks to be this user's friend, and this user accepts. */
    private fun befriend(token: String, other: String) {
        // The other user applies with their own token, and this user then handles the application
        // with the applicant's uuid and type 1.
        call(token, "v1/friend/apply_add_friend", "to_uuid" to UserCenter.getUserName(""))
        call(UserCenter.getTokenString(), "v1/friend/handle_apply", "uuid" to other, "type" to "1")
    }

    /** A group of this user with the other user in it (friends first, as adding asks). */
    private fun groupWith(token: String, other: String): String {
        // Befriending comes first, then this user creates the group and adds the other user by
        // uuid.
        befriend(token, other)
        val group = ownGroup()
        call(UserCenter.getTokenString(), "v1/im/chat_group/add_user", "group_id" to group, "uuids" to other)
        return group
    }

    @Test
    fun messagesSentWhileAFriendIsOfflineReachThemInTheirNextRun() {
        // The whole token is kept so that logInAs can switch the device to this friend later.
        val (friend, friendUuid) = otherAccount()
        befriend(friend.getAuthorization(), friendUuid)
        val chat = chatFromFriendList()
        chat.send("在吗")
        // The second text is sent only after the first shows and the input clears, which keeps the
        // two in order.
        waitFor { chat.shown().size == 1 && chat.viewBinding.etInput.text.isEmpty() }
        chat.send("明天一起读书")
        waitFor { chat.shown().size == 2 }
        // The friend was never logged in while the messages were sent, so the messages must reach
        // them from what the server kept.
        logInAs(friend, friendUuid)
        // The friend opens the chat from their own friend list, where the sender is their one
        // friend.
        val theirChat = chatFromFriendList()
        // The friend's chat must show both texts, in the order they were sent.
        waitFor { theirChat.shown().size == 2 }
        assertEquals(listOf("在吗", "明天一起读书"), theirChat.shown())
    }

    /**
     * A connect asked for twice while the socket host was not known at login opens one socket, so the log-out closes
     * the user's socket and what is sent to them after waits for their next socket.
     */
    @Test
    fun aSocketConnectedTwiceAtOnceLeavesNoneOpenAfterLogOut() {
        // One account is used for the login; the second account's authorization sends the message.
        val (token, uuid) = otherAccount()
        val (friend, _) = otherUser()
        // Logging out and forgetting both the in-memory and the stored socket host sets up a login
        // in which the socket host is unknown.
        BackendSession.logOut()
        CacheUrl.socketUrl = ""
        CacheStores.chatConfig.remove("KEY_CURRENT_SOCKET_URL")
        // The wait is only for the user name, since no socket host is known yet.
        UserCenter.saveUserToken(token) {}
        waitFor { UserCenter.getUserName("") == uuid }
        // The host is now known and the bound id cleared, so the two connect calls below happen
        // back to back.
        runBlocking { CacheUrl.checkConfig() }
        WebSocketManager.bindUserId = null
        WebSocketManager.connect()
        WebSocketManager.connect()
        waitFor { WebSocketManager.bindUserId != null }
        // After a socket has bound, the log-out must close it; settle is called before anything is
        // sent.
        BackendSession.logOut()
        BackendSession.settle()
        // The message is sent while none of this user's sockets is open in the app.
        call(friend, "v1/im/send", "chat_id" to uuid, "type" to "1", "content" to "在吗")
        val received = CopyOnWriteArrayList<String>()
        // A plain OkHttp socket with the same Authorization header stands in for the user's next
        // socket; frames arrive on OkHttp's thread, so they are collected in a copy-on-write list.
        val next = OkHttpClient().newWebSocket(Request.Builder().url(CacheUrl.socketUrl).header("Authorization", token.getAuthorization()).build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { received += text }
            })
        waitFor { received.any { "在吗" in it } }
        // cancel drops the socket at once, without a close handshake.
        next.cancel()
        assertTrue(received.any { "在吗" in it })
    }

    @Test
    fun aFriendRowsMenuSaysWhatItsItemsDoAndItsSendMessageOpensTheChat() {
        val (token, other) = otherUser()
        befriend(token, other)
        val (page, row) = friendList()
        // The page's title and its add-friend button are checked before the row's menu is opened.
        assertEquals("我的好友", page.getTitleBar()!!.requireBinding().tvTitle.text.toString())
        assertTrue(page.shown("加好友").isShown) // the title bar's add-friend button
        // A long press opens a popup window, and its content view is read from the application's
        // shadow.
        row.performLongClick()
        val menu = shadowOf(app).latestPopupWindow.contentView
        // The popup must show exactly these three texts, in this order.
        assertEquals(listOf("发消息", "删除好友", "拉黑"), BackendSession.shownTexts(menu))
        tap(menu.withText("发消息")!!)
        val chat = opened() as ActivityChat
        // The chat's title must equal the text of the row's R.id.d view.
        assertEquals(row.findViewById<TextView>(R.id.d).text.toString(), chat.toolbarHolder?.requireBinding()?.tvTitle?.text.toString())
    }

    /**
     * The data field holds an object whose own data array lists the friends, and the uuids are
     * read from it.
     */
    private fun friends() = call(UserCenter.getTokenString(), "v1/friend/friend_list").asJsonObject["data"].asJsonArray.map { it.asJsonObject["uuid"].asString }

    /** The view showing [text] on [screen] or in a dialog of its pages, once it shows. */
    private fun shownOn(screen: FragmentActivity, text: String): View {
        // Collects every fragment's view, descending into child fragment managers, so dialogs
        // shown as fragments are searched too.
        fun views(manager: FragmentManager): List<View> = manager.fragments.flatMap { listOfNotNull(it.view) + views(it.childFragmentManager) }
        // A failure of shown is turned into null before the fragment views are searched.
        val found = { runCatching { screen.shown(text) }.getOrNull() ?: views(screen.supportFragmentManager).firstNotNullOfOrNull { it.withText(text) } }
        // Polls until one of the lookups finds the view, then looks it up again to return it.
        waitFor { found() != null }
        return found()!!
    }

    @Test
    fun anApplicationIsAcceptedWithTheAgreeOnItsRowOfTheApplicationsPage() {
        val (token, other) = otherUser()
        // The application comes with a message, and the friend list's first row becomes the
        // applications row.
        call(token, "v1/friend/apply_add_friend", "to_uuid" to UserCenter.getUserName(""), "content" to "一起读书吧")
        tap(friendList().second) // the applications row
        val page = opened() as FragmentActivity
        // The agree button is found by its string resource, on the page or in any of its fragment
        // views.
        tap(shownOn(page, page.getString(R.string.words_agree)))
        waitFor { ScreenSteps.toast() == page.getString(R.string.request_success) } // the page has its answer
        // After the accept, the server lists exactly one friend: the applicant.
        assertEquals(listOf(other), friends())
    }

    /** The other user's card, from the friend list's add-friend button (the search finds them by their id), once it shows them. */
    private fun cardFromSearch(uuid: String): FragmentContainerBizActivity {
        val list = BackendSession.openPage("/app/fragment_friend")
        // The list page's add-friend button opens the search activity.
        tap(list.shown("加好友"))
        val search = opened() as ActivityFriendSearch
        // The search is by the other user's uuid.
        search.binding.etSearch.setText(uuid)
        tap(search.binding.btnSearch)
        waitFor { "添加" in BackendSession.shownTexts(search.binding.rvResultItems) } // their row, not the list's footer
        tap(search.binding.rvResultItems.getChildAt(0))
        // The card is returned only once its nickname view has text.
        return (opened() as FragmentContainerBizActivity).also { card -> waitFor { card.findViewById<TextView>(R.id.tv_nickname).text.isNotEmpty() } }
    }

    @Test
    fun aStrangersCardSendsThemAFriendApplication() {
        val (token, other) = otherUser()
        val card = cardFromSearch(other)
        tap(shownOn(card, card.getString(R.string.chat_add_friend)))
        // The add-friend tap opens a dialog fragment; single fails unless exactly one is present.
        val dialog = card.supportFragmentManager.fragments.filterIsInstance<ViewBindingDialogFragment<*>>().single()
        // ViewBinding2 binds the dialog's view to reach its input and its confirm button.
        ViewBinding2.bind(dialog.requireView()).apply {
            etInput.setText("书友你好")
            tap(tvConfirm)
        }
        waitFor { ScreenSteps.toast() == "申请成功" }
        // The other user reads their applications and must find exactly this one message.
        assertEquals(listOf("书友你好"), call(token, "v1/friend/apply_list").asJsonObject["data"].asJsonArray.map { it.asJsonObject["content"].asString })
    }

    @Test
    fun aStrangerIsReportedFromTheirCardWithTheReasonPicked() {
        val (_, other) = otherUser()
        val card = cardFromSearch(other)
        // The shared shownTags set is emptied before the report tap, so nothing left by an earlier
        // test stays in it.
        NiceDialogFragment.shownTags.clear()
        tap(shownOn(card, card.getString(R.string.words_report)))
        // The reason is picked by its text; the server's log line below must record it as reason
        // 4.
        tap(shownOn(card, "发布广告内容"))
        waitFor { ScreenSteps.toast() == "举报成功" }
        assertEquals("举报成功", ScreenSteps.toast())
        // the replacement writes each report to its log, target/book-server.log
        assertTrue("report on $other by ${UserCenter.getUserName("")}: reason 4" in File("target/book-server.log").readText())
    }

    @Test
    fun aFriendBlockedFromTheirCardLeavesTheListAndCanApplyNoMore() {
        val (token, other) = otherUser()
        befriend(token, other)
        // The friend's card is reached from the chat's title bar, after the chat is opened from
        // the friend list.
        val card = chatFromFriendList().titleBarPage()
        NiceDialogFragment.shownTags.clear()
        tap(shownOn(card, card.getString(R.string.chat_block_friend)))
        tap(shownOn(card, card.getString(R.string.xb_confirm)))
        waitFor { ScreenSteps.toast() == card.getString(R.string.BlockUser_3) }
        // After the block, this user has no friends on the server.
        assertEquals(emptyList<String>(), friends())
        // answer is used instead of call, because the refusal message sits next to the data, not
        // inside it.
        assertEquals("对方拒绝接收你的申请", answer(token, "v1/friend/apply_add_friend", "to_uuid" to UserCenter.getUserName(""))["msg"].asString)
    }

    @Test
    fun aFriendsCardOpensTheChatWithThem() {
        val (token, other) = otherUser()
        befriend(token, other)
        // The user-detail route takes the uuid as an extra; the page is read only after its
        // nickname fills.
        val page = BackendSession.openPage("/app/fragment_chat_user_detail", "uuid" to other)
        val name = page.findViewById<TextView>(R.id.tv_nickname)
        waitFor { name.text.isNotEmpty() }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.send_message).visibility)
        page.findViewById<View>(R.id.send_message).performClick()
        // The send-message click starts the chat intent, and the chat is built here from that
        // intent.
        val chat = Robolectric.buildActivity(ActivityChat::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(name.text.toString(), chat.toolbarHolder?.requireBinding()?.tvTitle?.text.toString())
    }

    @Test
    fun aGroupOfTheGroupListOpensItsChatWhereTheMembersMessagesShow() {
        val (token, other) = otherUser()
        val group = groupWith(token, other)
        // ownGroup made this user the owner, so the group's row is the managed container's one
        // child.
        val rows = BackendSession.openPage("/app/fragment_chat_group_list").findViewById<ViewGroup>(R.id.ll_manage_group)
        waitFor { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        val chat = Robolectric.buildActivity(ActivityChat::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The title is the group name that ownGroup created.
        assertEquals("读书会", chat.toolbarHolder?.requireBinding()?.tvTitle?.text.toString())
        chat.send("大家好")
        waitFor { "大家好" in chat.shown() }
        // The other member sends into the group, with the group id as the chat id.
        call(token, "v1/im/send", "chat_id" to group, "type" to "1", "content" to "欢迎")
        waitFor { "欢迎" in chat.shown() }
        // after the group's tips (created, joined), which came over the socket before
        assertEquals(listOf("大家好", "欢迎"), chat.shown().takeLast(2))
    }

    @Test
    fun aGroupMadeOnTheCreatePageOpensItsChat() {
        val page = BackendSession.openPage("/app/fragment_chat_create_group")
        tap(page.shown(page.getString(R.string.words_group_audit)).parent as View) // the join approval's row
        // The choice is confirmed in the picker on the page or in its dialogs.
        tap(shownOn(page, page.getString(R.string.writerpages_confirm)))
        assertEquals("群主审核", page.findViewById<TextView>(R.id.tv_audit_type).text.toString())
        page.findViewById<View>(R.id.create_group).performClick()
        // A create with no name shows a toast and stays on the page.
        assertEquals("请输入群聊名称", toast())
        page.findViewById<EditText>(R.id.et_name).setText("书友会")
        page.findViewById<View>(R.id.create_group).performClick()
        // Once the group is made, the page finishes and starts the chat, which is read from the
        // next started intent.
        waitFor { page.isFinishing }
        val chat = Robolectric.buildActivity(ActivityChat::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("书友会", chat.toolbarHolder?.requireBinding()?.tvTitle?.text.toString())
        // The first group the server lists must carry the given name and a join-audit flag of 1.
        val group = call(UserCenter.getTokenString(), "v1/im/chat_group/list").asJsonObject["data"].asJsonArray[0].asJsonObject
        assertEquals("书友会", group["group_name"].asString)
        assertEquals(1, group["is_join_audit"].asInt)
    }

    /**
     * Creates a group owned by this user with join audit off (0) and returns its id from the
     * answer's data.
     */
    private fun ownGroup() = call(UserCenter.getTokenString(), "v1/im/chat_group/create", "group_name" to "读书会",
        "is_join_audit" to "0").asJsonObject["group_id"].asString

    /** The group list that [groupChat] opened the chat from. */
    private lateinit var groupList: FragmentContainerBizActivity

    /** The chat of the user's one group, from its row on the group list (a route: no view opens the list). */
    private fun groupChat(): ActivityChat {
        // The page is kept in groupList so that a later returnResult can hand it the chat's
        // result.
        val page = BackendSession.openPage("/app/fragment_chat_group_list").also { groupList = it }
        // Rows are gathered from both the managed and the joined containers, so the one group is
        // found whether this user owns it or only joined it.
        val rows = { listOf(R.id.ll_manage_group, R.id.ll_add_group).map { page.findViewById<ViewGroup>(it) }
            .flatMap { group -> (0 until group.childCount).map(group::getChildAt) } }
        waitFor { rows().isNotEmpty() }
        // single fails unless there is exactly one group row.
        tap(rows().single())
        return opened() as ActivityChat
    }

    /** The page that the chat's title bar (its more icon) opens for a result. */
    private fun ActivityChat.titleBarPage(): FragmentContainerBizActivity {
        // The title bar's right icon opens the group page.
        tap(getTitleBar()!!.requireBinding().ivRight)
        return opened() as FragmentContainerBizActivity
    }

    /** The group's page, opened from its chat's title bar once it shows the group; with the chat. */
    private fun groupPage(): Pair<FragmentContainerBizActivity, ActivityChat> {
        val chat = groupChat()
        val page = chat.titleBarPage()
        // The page is ready once its group-name view shows the name every helper gives its group.
        waitFor { page.findViewById<TextView>(R.id.tv_group_name).text == "读书会" }
        return page to chat
    }

    /** Taps [view] of the page and gives the view of the dialog it opens, the one showing [text]. */
    private fun FragmentContainerBizActivity.dialogOf(view: Int, text: String): View {
        // The looper is idled after the click, so the dialog fragment is added before the search.
        findViewById<View>(view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Searches the page's fragments and their child fragments; first throws if no view holds
        // the text.
        return (supportFragmentManager.fragments + supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .mapNotNull { it.view }.first { it.withText(text) != null }
    }

    /** Types [name] into the name dialog that [row] of the page opens (titled [title]) and confirms it. */
    private fun FragmentContainerBizActivity.enterName(row: Int, title: String, name: String) {
        // The dialog is found by its title; the name is then typed into its field and confirmed.
        val dialog = dialogOf(row, title)
        dialog.findViewById<EditText>(R.id.et_name).setText(name)
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun theOwnerRenamesTheGroupOnItsPage() {
        val group = ownGroup()
        val page = groupPage().first
        page.enterName(R.id.ll_group_name, "群聊名称", "书友会")
        // The page updates its name view once the server accepts; the server's detail is then read
        // to check that it stored the change.
        waitFor { page.findViewById<TextView>(R.id.tv_group_name).text == "书友会" }
        assertEquals("书友会", call(UserCenter.getTokenString(), "v1/im/chat_group/detail", "group_id" to group).asJsonObject["group_name"].asString)
    }

    @Test
    fun theOwnerAsksForApprovalToJoinOnTheGroupPage() {
        val group = ownGroup()
        val page = groupPage().first
        // Opens the audit picker from its row, then clicks the option with the same text inside
        // that dialog.
        page.dialogOf(R.id.ll_audit, "群主审核").withText("群主审核")!!.performClick()
        waitFor { page.findViewById<TextView>(R.id.tv_audit).text == "群主审核" }
        // The server must then report join audit as 1.
        assertEquals(1, call(UserCenter.getTokenString(), "v1/im/chat_group/detail", "group_id" to group).asJsonObject["is_join_audit"].asInt)
    }

    @Test
    fun aMemberSetsTheirNicknameOnTheGroupPageWhichShowsTheMembers() {
        val group = ownGroup()
        val page = groupPage().first
        val members = page.findViewById<ViewGroup>(R.id.ll_members)
        // The first member shown must be this user, with their own nickname.
        assertEquals(UserCenter.userInfoLiveData.value!!.nickname, members.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("读书会($group)", page.getTitleBar()!!.requireBinding().tvTitle.text.toString()) // the group's code
        page.enterName(R.id.ll_alias, "我在本群昵称", "小书虫")
        waitFor { page.findViewById<TextView>(R.id.tv_alias).text == "小书虫" }
        assertEquals("小书虫", page.findViewById<TextView>(R.id.tv_alias).text.toString())
        // The server's member list must carry the new nickname on its first member.
        assertEquals("小书虫", call(UserCenter.getTokenString(), "v1/im/chat_group/list_user", "group_id" to group).asJsonObject["data"].asJsonArray[0].asJsonObject["nickname"].asString)
    }

    @Test
    fun aMemberQuitsTheGroupOnItsPage() {
        val (token, other) = otherUser()
        befriend(token, other)
        // Here the other user owns the group and adds this user, so this user is only a member.
        val group = call(token, "v1/im/chat_group/create", "group_name" to "读书会", "is_join_audit" to "0").asJsonObject["group_id"].asString
        call(token, "v1/im/chat_group/add_user", "group_id" to group, "uuids" to UserCenter.getUserName(""))
        // groupPage finds the group through the joined container, since groupChat reads both
        // containers.
        val (page, chat) = groupPage()
        // The quit button opens a confirm dialog, and the view holding its confirm text is
        // clicked.
        page.dialogOf(R.id.btn_quit, "Confirm").withText("Confirm")!!.performClick()
        waitFor { page.isFinishing }
        // The page's result is handed to the chat, which must then close.
        returnResult(page, chat)
        assertTrue(chat.isFinishing) // the chat of a group left closes
        assertEquals(0, call(UserCenter.getTokenString(), "v1/im/chat_group/list").asJsonObject["data"].asJsonArray.size())
        returnResult(chat, groupList) // and the group list it was opened from lists the group no more
        // After the chat's result reaches it, the list's joined container empties and its title
        // shows a count of zero.
        waitFor { groupList.findViewById<ViewGroup>(R.id.ll_add_group).childCount == 0 }
        assertEquals("我加入的群（0）", groupList.findViewById<TextView>(R.id.tv_join_title).text.toString())
    }

    @Test
    fun theOwnerDismissesTheGroupOnItsPage() {
        ownGroup()
        val (page, chat) = groupPage()
        // Same path as quitting, but the owner dismisses the group, and the page's result and then
        // the chat's result are handed on.
        page.dialogOf(R.id.btn_dismiss, "Confirm").withText("Confirm")!!.performClick()
        waitFor { page.isFinishing }
        assertEquals(0, call(UserCenter.getTokenString(), "v1/im/chat_group/list").asJsonObject["data"].asJsonArray.size())
        returnResult(page, chat)
        returnResult(chat, groupList)
        waitFor { groupList.findViewById<ViewGroup>(R.id.ll_manage_group).childCount == 0 }
        // The managed container empties, and its title shows a count of zero.
        assertEquals("我管理的群（0）", groupList.findViewById<TextView>(R.id.tv_manage_title).text.toString())
    }

    /** The user earns a coin: the day's sign-in tickets (with the sign-in task's) turned into coins. */
    private fun earnACoin(token: String) {
        // Signs in, then converts ten tickets of type 2, using the given token directly.
        call(token, "v1/my/signin")
        call(token, "v1/my/ticket_convert_midou", "type" to "2", "ticket_num" to "10")
    }

    /**
     * The coin total comes back as a string in the info data and is parsed to an Int.
     */
    private fun coins(token: String) = call(token, "v1/my/info").asJsonObject["total_midou"].asString.toInt()

    /**
     * Taps [button] of the chat, does [pick] on the page it opens for a result (an activity of [pageClass]) and hands the
     * page's result back to the chat, which then shows a message.
     */
    private fun <T : Activity> ActivityChat.pickOn(button: Int, pageClass: Class<T>, pick: (T) -> Unit) {
        findViewById<View>(button).performClick()
        // The intent the button started for a result is taken from the chat's shadow.
        val started = shadowOf(this).nextStartedActivityForResult
        // The page is built from that intent, run through setup and handed to pick.
        val page = Robolectric.buildActivity(pageClass, started.intent).setup().get()
        pick(page)
        // The page's result code and intent are delivered back to the chat by hand.
        shadowOf(this).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // Returns once the chat shows at least one message.
        waitFor { shown().isNotEmpty() }
    }

    @Test
    fun aRedPacketSentFromTheChatShowsInIt() {
        val me = UserCenter.getTokenString()
        // One coin is earned first, so that a red packet of one can be paid.
        earnACoin(me)
        val chat = openChat(otherUser().second, "1")
        chat.pickOn(R.id.btnRedPocket, FragmentContainerBizActivity::class.java) { page ->
            page.findViewById<EditText>(R.id.et_amount).setText("0")
            page.findViewById<View>(R.id.btn_send).performClick()
            // An amount of 0 is refused with a toast, and the page stays open.
            assertEquals("请输入正确的数量", toast())
            page.findViewById<EditText>(R.id.et_amount).setText("1")
            page.findViewById<View>(R.id.btn_send).performClick()
            waitFor { page.isFinishing }
        }
        // The single message must be a coin card of 1, and the sender's total falls to 0.
        assertEquals(1, chat.holders().single().msg.getCustomContent(ChatMidouContent::class.java)!!.midou)
        assertEquals(0, coins(me))
    }

    @Test
    fun aRedPacketIsOpenedByItsReceiverInTheirChat() {
        // This user's uuid is kept so that the friend can open the chat with them after the
        // switch.
        val me = UserCenter.getUserName("")
        earnACoin(UserCenter.getTokenString())
        val (friend, friendUuid) = otherAccount()
        openChat(friendUuid, "1").pickOn(R.id.btnRedPocket, FragmentContainerBizActivity::class.java) { page ->
            page.findViewById<EditText>(R.id.et_amount).setText("1")
            page.findViewById<View>(R.id.btn_send).performClick()
            waitFor { page.isFinishing }
        }
        logInAs(friend, friendUuid)
        // After the switch, the friend's chat with the sender is opened by the sender's uuid.
        val chat = openChat(me, "1")
        waitFor { chat.shown().isNotEmpty() }
        (chat.holders().single() as MessageMidouViewHolder).viewBinding.clRoot.performClick()
        // The click shows the envelope as a fragment; the looper is idled so it is added before
        // the search.
        shadowOf(Looper.getMainLooper()).idle()
        // The envelope is the one fragment whose view holds the open button.
        val envelope = chat.supportFragmentManager.fragments.single { it.view?.findViewById<View>(R.id.iv_open) != null }
        envelope.requireView().findViewById<View>(R.id.iv_open).performClick()
        // The friend's coins rise to 1 once the claim is done on the server.
        waitFor { coins(friend.getAuthorization()) == 1 }
        assertEquals(1, coins(friend.getAuthorization()))
        val amount = envelope.requireView().findViewById<TextView>(R.id.tv_midou)
        waitFor { amount.isShown }
        assertEquals("1", amount.text.toString()) // the opened face, without the unopened one's words
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing }) // the claim's loading ends with it
        assertFalse(envelope.requireView().findViewById<View>(R.id.tv_message).isShown || envelope.requireView().findViewById<View>(R.id.iv_open).isShown)
    }

    @Test
    fun theRedPacketPageOpensTheRechargePageWhenCoinsAreShort() {
        val chat = openChat(otherUser().second, "1")
        tap(chat.findViewById(R.id.btnRedPocket))
        val page = opened()
        // Five coins, with none earned in this test, is more than the user holds.
        page.findViewById<EditText>(R.id.et_amount).setText("5")
        tap(page.findViewById(R.id.btn_send))
        waitFor { ScreenSteps.toast() == "金币不足，请先充值" }
        assertEquals("金币不足，请先充值", ScreenSteps.toast())
        tap(page.findViewById(R.id.btn_recharge))
        // The screen opened by the recharge button must hold the coin-recharge page.
        opened().page<FragmentCoinRecharge>()
    }

    @Test
    fun theChatSettingsNotifySwitchHidesTheRowsWithTheirSwitches() {
        CacheStores.chatConfig.putBoolean("KEY_NOTIFY_ENABLE", true) // the stores outlive a test
        val page = BackendSession.openPage("/app/fragment_chat_settings")
        // The ringtone switch shows while notifications are on.
        assertTrue(page.findViewById<View>(R.id.sw_ringtone).isShown)
        // Turning notifications off writes false to the store and hides both the ringtone and the
        // vibrate switches.
        page.findViewById<CompoundButton>(R.id.sw_notify).performClick()
        assertFalse(CacheStores.chatConfig.getBoolean("KEY_NOTIFY_ENABLE", true))
        assertFalse(page.findViewById<View>(R.id.sw_ringtone).isShown || page.findViewById<View>(R.id.sw_vibrate).isShown)
    }

    /** The row at [position] (the first by default) of the list [listId] on the page, as its adapter binds it. */
    private fun firstRow(page: FragmentContainerBizActivity, listId: Int = R.id.rv_items, position: Int = 0): View {
        val list = page.findViewById<SwipeRecyclerView>(listId)
        // The wait reads the list's inner adapter count, while the row is made through the list's
        // outer adapter.
        waitFor { (list.originAdapter?.itemCount ?: 0) > position }
        // The holder is made and bound by hand, so the row exists whether or not the list has laid
        // it out.
        val holder = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(position))
        list.adapter!!.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** Taps [word] in [row] as a finger does: the tap goes to the view around the word that takes taps. */
    private fun tapWord(row: View, word: String) = tap(generateSequence(row.withText(word)!!) { it.parent as? View }.first { it.isClickable })

    /**
     * Reads the group's member uuids from the server with this user's token.
     */
    private fun members(group: String) = call(UserCenter.getTokenString(), "v1/im/chat_group/list_user", "group_id" to group)
        .asJsonObject["data"].asJsonArray.map { it.asJsonObject["uuid"].asString }

    /** The group page's member page, opened by the owner's item [fromEnd] places from the members row's end. */
    private fun memberPage(fromEnd: Int): FragmentContainerBizActivity {
        // The members row ends with the owner's add item and then the manage item, so fromEnd 2 is
        // add and fromEnd 1 is manage; with four children, fromEnd 2 taps index 2.
        val items = groupPage().first.findViewById<ViewGroup>(R.id.ll_members)
        tap(items.getChildAt(items.childCount - fromEnd))
        return opened() as FragmentContainerBizActivity
    }

    @Test
    fun theOwnersAddOnTheGroupPageAddsAFriendAtOnce() {
        val (token, other) = otherUser()
        befriend(token, other)
        val group = ownGroup()
        tapWord(firstRow(memberPage(fromEnd = 2), R.id.recycler_view), "添加") // the add item, before the manage item
        // The friend joins with no approval step; the wait polls the server's member list.
        waitFor { other in members(group) }
        assertTrue(other in members(group)) // not an invitation waiting for the owner
    }

    @Test
    fun theOwnerRemovesAMemberByTheWordOnTheirRow() {
        val (token, other) = otherUser()
        val group = groupWith(token, other)
        val page = memberPage(fromEnd = 1) // the manage item
        // Position 1 skips the first row, which is this user's own, so the tapped row is the other
        // member's.
        tapWord(firstRow(page, R.id.recycler_view, position = 1), "删除")
        // The delete asks for confirmation, which is found by its text on the page.
        tap(page.shown("Confirm"))
        waitFor { other !in members(group) }
        // Only this user is left in the group.
        assertEquals(listOf(UserCenter.getUserName("")), members(group))
    }

    /** The page that the group list's [row] (its applications or its invitations, once it shows) opens. */
    private fun fromGroupList(row: Int): FragmentContainerBizActivity {
        // The list is kept in groupList so that backToGroupList can return the page's result to
        // it.
        groupList = BackendSession.openPage("/app/fragment_chat_group_list")
        val view = groupList.findViewById<View>(row)
        // The row is waited for until it shows.
        waitFor { view.isShown }
        tap(view)
        return opened() as FragmentContainerBizActivity
    }

    /** The user leaves [page] (back), which hands its result to the group list. */
    private fun backToGroupList(page: FragmentContainerBizActivity) {
        // finish comes first; returnResult then hands the page's result to the list.
        page.finish()
        returnResult(page, groupList)
    }

    @Test
    fun anInvitationIntoAGroupIsAcceptedOnTheInvitePage() {
        val (token, _) = otherUser()
        // The other user's group has join audit on (1), and that user invites this user by uuid.
        val group = call(token, "v1/im/chat_group/create", "group_name" to "读书会", "is_join_audit" to "1").asJsonObject["group_id"].asString
        call(token, "v1/im/chat_group/send_apply", "group_id" to group, "invitee_uuid" to UserCenter.getUserName(""))
        val page = fromGroupList(R.id.ll_invite)
        firstRow(page).findViewById<View>(R.id.btn_accept).performClick()
        // The null check comes first because toast() fails when no toast has been shown.
        waitFor { ShadowToast.getLatestToast() != null && toast() == "处理成功" } // the page has its answer
        waitFor { call(UserCenter.getTokenString(), "v1/im/chat_group/list").asJsonObject["data"].asJsonArray.size() == 1 }
        // The one joined group must be the group that invited this user.
        assertEquals(group, call(UserCenter.getTokenString(), "v1/im/chat_group/list").asJsonObject["data"].asJsonArray[0].asJsonObject["id"].asString)
        backToGroupList(page) // the list shows the group joined, and no invitation
        waitFor { groupList.findViewById<ViewGroup>(R.id.ll_add_group).childCount == 1 && !groupList.findViewById<View>(R.id.ll_invite).isShown }
        assertEquals("我加入的群（1）", groupList.findViewById<TextView>(R.id.tv_join_title).text.toString())
        assertFalse(groupList.findViewById<View>(R.id.ll_invite).isShown)
    }

    @Test
    fun theOwnerLetsAnInvitedUserInOnTheApplyPage() {
        val (token, other) = otherUser()
        // A third user is invited, and no friendship with them is set up.
        val (_, invited) = otherUser()
        val group = groupWith(token, other)
        call(token, "v1/im/chat_group/send_apply", "group_id" to group, "invitee_uuid" to invited)
        val page = fromGroupList(R.id.ll_apply)
        firstRow(page).findViewById<View>(R.id.btn_agree).performClick()
        // Members are read with the other member's token; the invited user must appear there after
        // this user agrees.
        val members = { call(token, "v1/im/chat_group/list_user", "group_id" to group).asJsonObject["data"].asJsonArray.map { it.asJsonObject["uuid"].asString } }
        waitFor { invited in members() }
        assertTrue(invited in members())
        // The page's toast is awaited before going back to the list.
        waitFor { ScreenSteps.toast() == "处理成功" }
        backToGroupList(page) // the list shows no application left
        waitFor { !groupList.findViewById<View>(R.id.ll_apply).isShown }
        assertFalse(groupList.findViewById<View>(R.id.ll_apply).isShown)
    }

    @Test
    fun aBookFoundFromTheChatGoesAsABookCard() {
        val chat = openChat(otherUser().second, "1")
        chat.pickOn(R.id.btnBook, ActivityChatSearchBook::class.java) { search ->
            search.viewBinding.etSearch.setText("星海")
            search.viewBinding.tvSearch.performClick()
            val list = search.viewBinding.rvResultItems
            // The search must give at least one result before the first one is picked.
            waitFor { search.resultAdapter.itemCount > 0 }
            // The first result is made and bound by hand, then clicked to select it before the
            // confirm.
            list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(0)).also { list.adapter!!.bindViewHolder(it, 0) }.itemView.performClick()
            search.viewBinding.tvConfirm.performClick()
        }
        // The single message must be a book card carrying the found book's name.
        assertEquals("星海拾光", chat.holders().single().msg.getCustomContent(ChatBookContent::class.java)!!.book_name)
    }

    @Test
    fun aBookListPickedFromTheChatGoesAsABookListCard() {
        val chat = openChat(otherUser().second, "1")
        // title is filled inside pick and checked after the chat gets the result.
        var title = ""
        chat.pickOn(R.id.btnBookList, FragmentContainerBizActivity::class.java) { page ->
            val row = firstRow(page, R.id.rv_result_items)
            page.findViewById<View>(R.id.btn_send).performClick()
            // Sending with no list picked shows a toast, and the page stays open.
            assertEquals("请选择书单", toast())
            row.performClick()
            // The picked row's title is what the card must show.
            title = row.findViewById<TextView>(R.id.tv_title).text.toString()
            page.findViewById<View>(R.id.btn_send).performClick()
        }
        assertEquals(title,
            chat.holders().single().msg.getCustomContent(ChatBookListContent::class.java)!!.title)
    }

    /** A chat with another user where "你好" was sent, and [action] was then picked from the message's long-press menu. */
    private fun sentTextWithAction(action: String): ActivityChat {
        val chat = openChat(otherUser().second, "1")
        chat.send("你好")
        waitFor { chat.shown().isNotEmpty() }
        // A long press on the only message opens its action menu as a fragment, and the looper is
        // idled so it is added before the search.
        chat.holders().single().viewBinding.root.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicks the view with the action's text in the one fragment view that holds it.
        chat.supportFragmentManager.fragments.mapNotNull { it.view }.single { it.withText(action) != null }.withText(action)!!.performClick()
        return chat
    }

    @Test
    fun aSentTextIsWithdrawnFromItsMenu() {
        val chat = sentTextWithAction("撤回")
        // Waits until the message's content is no longer the sent text; it must then end with the
        // withdrawn-message notice.
        waitFor { chat.shown().single() != "你好" }
        assertTrue(chat.shown().single().endsWith("撤回了一条消息"))
    }

    @Test
    fun aMessageIsForwardedToAKeptChat() {
        val chat = sentTextWithAction("转发")
        // Forwarding starts a picker for a result, and the page is built from that intent.
        val page = Robolectric.buildActivity(FragmentContainerBizActivity::class.java, shadowOf(chat).nextStartedActivityForResult.intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_items)
        // The first kept chat is clicked; the text then shows twice in this chat, so that entry is
        // this same chat.
        list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(0)).also { list.adapter!!.bindViewHolder(it, 0) }.itemView.performClick()
        waitFor { page.isFinishing }
        assertEquals(listOf("你好", "你好"), chat.shown())
    }

    /**
     * A depth-first search from the view itself for the first TextView whose text equals the given
     * text exactly; null when there is none.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun anEmptyTextIsNotSent() {
        val chat = openChat(otherUser().second, "1")
        chat.send("")
        // The condition is never true, so this wait lasts its full 500 ms, which gives any send
        // time to happen.
        waitFor(500) { false }
        // An empty text is refused with a toast, and no message row appears.
        assertEquals("说点什么吧", toast())
        assertEquals(emptyList<String>(), chat.shown())
    }
}
