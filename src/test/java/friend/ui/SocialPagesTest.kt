package friend.ui

import app.valneren.ShadowNativeEngine
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.BackendSession
import app.BackendSession.waitFor
import app.cache3.CacheUrl
import app.http.cache.tryAwait
import app.router2.RouteNavigator
import app.ScreenSteps.opened
import app.ScreenSteps.page
import app.ScreenSteps.shown
import app.findcolumn.FindColumnListFragment
import await.await
import await.toSuc
import app.findcolumn.FragmentSendColumn
import com.mileno.book.common.bookfind.BookFindApi
import app.ScreenSteps.tap
import app.ScreenSteps.toast
import app.binding.FriendSearchItemBinding
import app.binding.ViewBinding2
import app.dialog.ViewBindingDialogFragment
import app.dialog.NiceDialogFragment
import app.binding.ConfirmDialogBinding
import app.chat.ui.FragmentChatUserDetail
import com.mileno.book.common.friend.ActivityFriendSearch
import app.usercenter.UserCenter
import com.mileno.book.R
import com.mileno.book.common.FragmentContainerBizActivity
import com.mileno.book.common.friend.FriendApi
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.http.parseEmpty
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteBuilder
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post

/** The social pages opened by their routes, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class SocialPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val me = "me${System.nanoTime()}@bookapp.local"
    private lateinit var myUuid: String

    @Before
    fun logIn() {
        BackendSession.logIn(me)
        myUuid = UserCenter.userInfoLiveData.value!!.uuid!!
    }

    @After
    fun closeScreensAndLogOut() = BackendSession.closeScreensAndLogOut()

    private fun openedHost() = Robolectric.buildActivity(FragmentContainerBizActivity::class.java,
        shadowOf(app).nextStartedActivity).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun post(path: String, vararg query: Pair<String, String>) = runBlocking {
        query.fold(RxHttpManager.post(CacheUrl.baseUrl + path)) { request, (key, value) -> request.addQuery(key, value) }
            .parseEmpty().tryAwait()
    }

    /** Logs [email], registered before, in again. */
    private fun logInAgain(email: String) {
        BackendSession.logOut()
        val token = runBlocking { UserApiService.service().login(email, "secret1", null).requireData() }
        UserCenter.saveUserToken(token) {}
        waitFor { UserCenter.userInfoLiveData.value?.email == email }
    }

    /** A new user [email] applies to be my friend with [content]; I am logged in again after. Gives the applicant's name and uuid. */
    private fun applicationFromNewUser(content: String, email: String = "friend${System.nanoTime()}@bookapp.local"): Pair<String, String> {
        BackendSession.logOut()
        BackendSession.logIn(email)
        val sender = UserCenter.userInfoLiveData.value!!
        if (content.isNotEmpty()) post("v1/friend/apply_add_friend", "to_uuid" to myUuid, "content" to content)
        logInAgain(me)
        return sender.nickname!! to sender.uuid!!
    }

    /** The list of the page that the host opened, once [rows] of its rows (the load-more footer aside) show. */
    private fun shownList(rows: Int): RecyclerView {
        val list = openedHost().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount > rows }
        return list
    }

    private fun openList(route: String, rows: Int = 1): RecyclerView {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", route).navigate()
        return shownList(rows)
    }

    /** An application sent to me shows on the applications page; accepting it makes us friends. */
    @Test
    fun theApplicationsPageListsAndAcceptsAnApplication() {
        val (sender, _) = applicationFromNewUser("一起读书吧")
        val row = openList("/app/fragment_friend_apply").getChildAt(0)
        assertEquals(sender, row.findViewById<TextView>(R.id.f).text.toString())
        assertEquals("一起读书吧", row.findViewById<TextView>(R.id.e).text.toString())

        row.findViewById<View>(R.id.c).performClick()
        waitFor { toast() == app.getString(R.string.request_success) } // the page has its answer
        val friends = { runBlocking { FriendApi.getFriendList(1).tryAwait() }?.list.orEmpty().map { it.nickname } }
        assertEquals(listOf(sender), friends())
    }

    /** The friend list: the pending applications' row first, then my friends. */
    @Test
    fun theFriendListShowsThePendingApplicationsAboveTheFriends() {
        val (friend, friendUuid) = applicationFromNewUser("你好")
        post("v1/friend/handle_apply", "type" to "1", "uuid" to friendUuid)
        applicationFromNewUser("加个好友")

        val list = openList("/app/fragment_friend", 2)
        assertEquals("等1人发起了好友申请", list.getChildAt(0).findViewById<TextView>(R.id.e).text.toString())
        assertEquals(friend, list.getChildAt(1).findViewById<TextView>(R.id.d).text.toString())
    }

    /** A friend's chat user page deletes the friend after the confirm: the friend leaves my list, the page reloads without them. */
    @Test
    fun aFriendIsDeletedFromTheChatUserPage() {
        val (friend, friendUuid) = applicationFromNewUser("你好")
        post("v1/friend/handle_apply", "type" to "1", "uuid" to friendUuid)
        val friends = { runBlocking { FriendApi.getFriendList(1).tryAwait() }?.list.orEmpty().map { it.nickname } }
        assertEquals(listOf(friend), friends())
        val host = BackendSession.openPage("/app/fragment_chat_user_detail", "uuid" to friendUuid)
        val page = host.page<FragmentChatUserDetail>()
        waitFor { page.viewBinding.deleteFriend.isShown }
        NiceDialogFragment.shownTags.clear()
        tap(host.shown(host.getString(R.string.chat_delete_friend)))
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<ViewBindingDialogFragment<*>>().single()
        tap(ConfirmDialogBinding.bind(dialog.requireView()).tvConfirm)
        waitFor { page.viewBinding.addFriend.isShown }
        assertTrue(page.viewBinding.addFriend.isShown)
        assertEquals(emptyList<String>(), friends())
    }

    /** The official courses list shows the server's courses. */
    @Test
    fun theCourseListShowsTheOfficialCourses() {
        val list = openList("/app/fragment_offical_funny_list")
        assertEquals("新手入门：如何把书加入书架", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }

    /** A user's post list, opened on their topics, shows the topics they created. */
    @Test
    fun aUsersPostListShowsTheirTopics() {
        RouteBuilder.build("/app/bind_fragment").withString("KEY_FRAGMENT", "/app/fragment_user_home_page_post")
            .withString("uuid", "u-official").withString("type", "4").withString("title", "话题").navigate()
        val list = shownList(2)
        assertEquals(listOf("#治愈系小说", "#我的年度好书"),
            (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_topic).text.toString() })
    }

    /** The hot topic list is a load page: behind the native check it opens in the route host. */
    @Test
    fun theTopicRankListOpensInTheRouteHost() {
        RouteNavigator.rankTopicListFragment().navigate()
        assertTrue(openedHost().supportFragmentManager.findFragmentById(R.id.fragment_container)!!.isResumed)
    }

    /** The friend search refuses an empty search; a user found by their id is sent my application with its note. */
    @Test
    fun aUserFoundBySearchIsSentAnApplication() {
        val other = "found${System.nanoTime()}@bookapp.local"
        val (name, uuid) = applicationFromNewUser("", other)
        // The start's site check stores the chat host, which the search asks.
        runBlocking { CacheUrl.checkConfig() }
        RouteBuilder.build("/app/friend_search").navigate()
        val search = opened() as ActivityFriendSearch
        tap(search.binding.btnSearch)
        assertEquals("请输入搜索内容", toast())

        search.binding.etSearch.setText(uuid)
        tap(search.binding.btnSearch)
        val rows = { (0 until search.binding.rvResultItems.childCount).map(search.binding.rvResultItems::getChildAt).filter { it.findViewById<View>(R.id.c) != null } }
        waitFor { rows().isNotEmpty() }
        val row = FriendSearchItemBinding.bind(rows().single())
        assertEquals(name, row.e.text.toString())
        tap(row.b)
        val dialog = search.supportFragmentManager.fragments.filterIsInstance<ViewBindingDialogFragment<*>>().single()
        ViewBinding2.bind(dialog.requireView()).apply {
            etInput.setText("书友你好")
            tap(tvConfirm)
        }
        waitFor { toast() == "申请成功" }
        logInAgain(other)
        val applications = runBlocking { FriendApi.getFriendApplyList().tryAwait() }!!.list
        assertEquals(listOf("书友你好"), applications.map { it.content })
    }

    /** The column list's send button opens the column editor: a title is asked for, then 500 characters; the article is sent. */
    @Test
    fun aColumnArticleIsSentFromTheColumnList() {
        val list = BackendSession.openPage("/app/fragment_find_colum_list").page<FindColumnListFragment>()
        tap(list.viewBinding.btnSend)
        val editor = opened().page<FragmentSendColumn>()
        tap(editor.viewBinding.llSend)
        assertEquals("请输入标题", toast())

        val title = "专栏 ${System.nanoTime()}"
        editor.viewBinding.etTitle.setText(title)
        editor.viewBinding.etContent.setText("好".repeat(499))
        tap(editor.viewBinding.llSend)
        assertTrue(runBlocking { BookFindApi.columList(1).await(5000).toSuc { } }!!.columnList!!
            .none { it.article_list.orEmpty().any { a -> a.title == title } })

        editor.viewBinding.etContent.setText("好".repeat(500))
        tap(editor.viewBinding.llSend)
        waitFor { toast() == "发送成功" }
        assertTrue(editor.requireActivity().isFinishing)
        val column = runBlocking { BookFindApi.columList(1).await(5000).toSuc { } }!!.columnList!!
            .single { it.article_list.orEmpty().any { a -> a.title == title } }
        assertEquals(UserCenter.userInfoLiveData.value?.nickname, column.name)
    }
}
